/*
 * Builds a map from each ExportItem in the list returned by TypeRegistry.lookupValue(260068) to
 * the EventTypes belonging to it: PRIMARY gets the three PRIMARY_ event types, SECONDARY the three
 * SECONDARY_ ones, and any other item an empty list.
 */
package app.backup;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryMap extends HashMap<ExportItem, ArrayList<EventType>> {

    public CategoryMap() {
        ArrayList<ExportItem> exportItems = (ArrayList<ExportItem>) TypeRegistry.lookupValue(260068);

        for (ExportItem exportItem : exportItems) {

            ArrayList<EventType> types = new ArrayList<>();

            switch (exportItem) {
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
            }

            // A repeated item in the list replaces its earlier entry with a freshly built list.
            put(exportItem, types);
        }
    }
}
