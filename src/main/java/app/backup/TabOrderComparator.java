/*
 * Orders string keys by where their looked-up items appear in CalendarConfig's lists. Keys
 * resolving to different ExportItems follow accountList order, and keys sharing one follow that
 * account's event order in eventsByAccount. compare goes through dispatch into compareImpl, whose
 * case comes from the selector's remainder modulo a seed-derived value.
 */
package app.backup;

import java.util.ArrayList;
import java.util.Comparator;

public class TabOrderComparator implements Comparator {

    @Override
    public int compare(Object id0, Object id1) {
        // Both arguments must be Strings, since case 1 casts them; anything else fails with
        // ClassCastException.
        return (Integer) dispatch(450637, id0, id1);
    }

    private Object compareImpl(int selector, Object...args) {
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 1:
            String x = (String) args[0];
            String y = (String) args[1];

            int res;
            if (((ExportItem)AppCheck.invoke2(135488, x)).equals((ExportItem)AppCheck.invoke2(135488, y))) {
                // A key with no EventType sorts before one that has it, and x is checked before y.
                if(((EventType)AppCheck.invoke2(411804, x)) == null){
                    res = -1;
                }
                else if(((EventType)AppCheck.invoke2(411804, y)) == null){
                    res = 1;
                }
                else{
                    final ArrayList<EventType> eventList = CalendarConfig.eventsByAccount.get(((ExportItem)AppCheck.invoke2(103003, ((EventType)AppCheck.invoke2(411804, x)))));

                    int result = 0;
                    // Scans the account's event list by identity and gives -1 or 1 for whichever
                    // key's event comes first. For example, with events [E1, E2], x on E2 and y on
                    // E1, i=0 matches y and gives 1. If neither event is found, the result is 0.
                    for(int i = 0;i< eventList.size();i++){
                        if (((EventType)AppCheck.invoke2(411804, x)) == eventList.get(i)) {
                            result = -1;
                            break;
                        }
                        if (((EventType)AppCheck.invoke2(411804, y)) == eventList.get(i)) {
                            result = 1;
                            break;
                        }
                    }
                    res = result;
                }
            } else {
                int result = 0;
                // The same first-match scan over accountList, comparing the looked-up ExportItems
                // by identity.
                for(int i = 0;i<CalendarConfig.accountList.size();i++){
                    if (((ExportItem)AppCheck.invoke2(135488, x)) == CalendarConfig.accountList.get(i)) {
                        result = -1;
                        break;
                    }
                    if (((ExportItem)AppCheck.invoke2(135488, y)) == CalendarConfig.accountList.get(i)) {
                        result = 1;
                        break;
                    }
                }
                res = result;
            }

            return res;
        case 943:
            return ((Integer) dispatch(471367, (String) args[0], (String) args[1])).intValue();
        default:
            return null;
        }
    }

    public Object dispatch(int selector, Object...args) {
        return compareImpl(selector, args);
    }
}
