/*
 * Holds an ordered list of string key/value pairs, reached only through one dispatch entry. One
 * case appends a pair, one returns the count, and two read the first or second string at an index.
 * Duplicate keys are kept as separate entries, and an out-of-range index throws from
 * ArrayList.get.
 */
package app.backup;

import android.util.Pair;

import java.util.ArrayList;

public class PairList {

    /**
     * Insertion order is kept, so index i in the read cases is the i-th pair added.
     */
    public final ArrayList<Pair<String, String>> pairs;

    public PairList() {
        this.pairs = new ArrayList<>();
    }

    private Object handleList(int dispatchKey, Object... args) {
        // the dispatch key is reduced to a case index by a runtime modulus
        switch (dispatchKey % (0x5404debf ^ DispatchSeed.value())) {
            case 1: {
                String key = (String) args[0];
                String value = (String) args[1];
                this.pairs.add(new Pair<>(key, value));
                return null;
            }
            case 2: {
                return this.pairs.size();
            }
            case 3: {
                int index = (Integer) args[0];
                return this.pairs.get(index).first;
            }
            case 4: {
                int index = (Integer) args[0];
                return this.pairs.get(index).second;
            }
        }
        // Unmatched case indexes return null rather than failing.
        return null;
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return handleList(dispatchKey, args);
    }
}
