/*
 * Orders Pair entries by their Long first element, largest first, so that sorting a list of them
 * puts the biggest keys at the front. compare and compareByKey each enter dispatch with a fixed
 * id, and the remainder after the KeyBase-derived modulus picks the branch.
 */
package app.backup;

import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

public class DescendingKeyComparator implements Comparator {
    public final AbstractTransferWorker session;

    /**
     * constructor
     * @param s   セッション
     */
    public DescendingKeyComparator(AbstractTransferWorker s) {
        session = s;
    }

    private Object dispatch(int id, Object... args) {
        Integer result;
        switch (id % (0x5404debf ^ KeyBase.value())) {
            case 1:
                {
                    Pair ent1 = (Pair) args[0];
                    Pair ent2 = (Pair) args[1];
                    // キーの降順
                    if (((Long) ent1.first).longValue() > ((Long) ent2.first).longValue()) {
                        result = -1;
                    } else if (((Long) ent1.first).longValue() < ((Long) ent2.first).longValue()) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                    break;
                }
            case 943:
                {
                    // Forwards to compareByKey, which re-enters dispatch with its own fixed id.
                    result = compareByKey((Pair) args[0], (Pair) args[1]);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public int compare(Object ent1, Object ent2) {
        // The result is cast to Integer and unboxed, so an id whose remainder has no case returns
        // null and throws NullPointerException here.
        return (Integer) dispatch(82213, ent1, ent2);
    }

    public int compareByKey(Pair<Long, HashMap<EventType, ArrayList<File>>> ent1,
                            Pair<Long, HashMap<EventType, ArrayList<File>>> ent2) {
        return (Integer) dispatch(400933, ent1, ent2);
    }
}
