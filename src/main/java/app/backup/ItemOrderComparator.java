/*
 * Orders two EventType items by which one occurs first in the list that
 * CalendarConfig.eventsByAccount holds for the owner. compare routes through dispatch2, and its
 * selector 1 walks that list comparing by identity, not equals.
 */
package app.backup;

import java.util.Comparator;
import java.util.Iterator;

public class ItemOrderComparator implements Comparator {

    public final ExportItem owner;

    public ItemOrderComparator(ExportItem owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return (Integer) dispatch2(401875, lhs, rhs);
    }

    private Object dispatch2(int key, Object... args) {
        switch(key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                EventType a = (EventType)args[0];
                EventType b = (EventType)args[1];
                // Whichever item appears first in the owner's list sorts first
                Iterator<EventType> iterator = CalendarConfig.eventsByAccount.get(this.owner).iterator();

                // The result is -1 if lhs is met first, 1 if rhs is, and 0 if neither is in the
                // list. When both are the same object the a-check matches first and gives -1, so
                // such a pair never compares as 0.
                int result;
                while(true) {
                    if (!iterator.hasNext()) {
                        result = 0;
                        break;
                    }

                    EventType ev = iterator.next();
                    if (a == ev) {
                        result = -1;
                        break;
                    }

                    if (b == ev) {
                        result = 1;
                        break;
                    }
                }

                return result;
            case 943:
                return ((Integer) dispatch(335917, (EventType) args[0], (EventType) args[1])).intValue();
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return this.dispatch2(key, args);
    }
}
