package app.backup;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryMap extends HashMap<ExportItem, ArrayList<EventType>> {

    public CategoryMap() {
        ArrayList<ExportItem> exportItems = (ArrayList<ExportItem>) TypeRegistry.lookupValue(260068);

        for (ExportItem exportItem : exportItems) {

            ArrayList<EventType> types = new ArrayList<>();

            switch (exportItem) {
                case FIRST_GROUP:
                    types.add(EventType.FIRST_GROUP_LEADING);
                    types.add(EventType.FIRST_GROUP_MIDDLE);
                    types.add(EventType.FIRST_GROUP_TRAILING);
                    break;

                case SECOND_GROUP:
                    types.add(EventType.SECOND_GROUP_LEADING);
                    types.add(EventType.SECOND_GROUP_MIDDLE);
                    types.add(EventType.SECOND_GROUP_TRAILING);
                    break;
            }

            put(exportItem, types);
        }
    }
}
