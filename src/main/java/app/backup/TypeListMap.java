/*
 * Builds, once at construction, a map from every ExportItem in CalendarConfig.calendarList to a
 * new list of event types. PRIMARY and SECONDARY each get three types in order, SINGLE gets
 * DEFAULT, and any other item gets FALLBACK. An item that appears twice in the list gets a new
 * list that replaces the earlier one.
 */
package app.backup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Maps each export item to its list of event types.
 */
public class TypeListMap extends HashMap<ExportItem, ArrayList<EventType>> {
    public TypeListMap(){
        for(ExportItem item: CalendarConfig.calendarList) {
            ArrayList<EventType> types = new ArrayList<>();
            switch (item) {
                case PRIMARY:
                    types.add(EventType.PRIMARY_FIRST);
                    types.add(EventType.PRIMARY_SECOND);
                    types.add(EventType.PRIMARY_THIRD);
                    break;
                case SECONDARY:
                    types.add(EventType.SECONDARY_FIRST);
                    types.add(EventType.SECONDARY_SECOND);
                    types.add(EventType.SECONDARY_THIRD);
                    break;
                case SINGLE:
                    types.add(EventType.DEFAULT);
                    break;
                default:
                    types.add(EventType.FALLBACK);
            }
            this.put(item, types);
        }
    }
}
