/*
 * Maps each ExportItem returned by ItemRegistry's dispatch to the event types it covers. SECONDARY
 * and PRIMARY each get their three event types in first, second, third order, and any other item
 * gets an empty list.
 */
package app.backup;

import java.util.ArrayList;
import java.util.HashMap;

public class CategoryItemMap extends HashMap<ExportItem, ArrayList<EventType>> {
    public CategoryItemMap(){
        ArrayList<ExportItem> items = (ArrayList<ExportItem>)ItemRegistry.dispatchEvent(21676);
        for (ExportItem item: items){
            ArrayList<EventType> types = new ArrayList<>();
            switch (item){
                case SECONDARY:
                    types.add(EventType.SECONDARY_FIRST);
                    types.add(EventType.SECONDARY_SECOND);
                    types.add(EventType.SECONDARY_THIRD);
                    break;
                case PRIMARY:
                    types.add(EventType.PRIMARY_FIRST);
                    types.add(EventType.PRIMARY_SECOND);
                    types.add(EventType.PRIMARY_THIRD);
                    break;
            }
            // Every item is put, so a duplicate in the registry list only overwrites its entry
            // with an equal list.
            put(item,types);

        }
    }
} // end of class
