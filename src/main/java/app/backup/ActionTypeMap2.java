package app.backup;

import java.util.HashMap;

/** How the export settings list shows each registered item: as a main row, chosen with all its steps. */
public class ActionTypeMap2 extends HashMap<ExportItem, ItemViewKind> {
    public ActionTypeMap2() {
        for (ExportItem item : ItemRegistry.items) {
            put(item, ItemViewKind.MAIN);
        }
    }
}
