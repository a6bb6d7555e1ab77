/*
 * A map filled at construction that gives each export item an ActionRoute. SECONDARY maps to
 * SPECIAL, and the other five listed items map to DISPLAY. get returns null for any item not put
 * here.
 */
package app.backup;

import java.util.HashMap;

/**
 * ExportItemごとのActionRouteを保持します。
 */
public class PermissionLevelMap extends HashMap<ExportItem, ActionRoute> {
    public PermissionLevelMap() {
        put(ExportItem.CONTACTS, ActionRoute.DISPLAY);
        put(ExportItem.PRIMARY, ActionRoute.DISPLAY);
        put(ExportItem.SECONDARY, ActionRoute.SPECIAL);
        put(ExportItem.PHOTOS, ActionRoute.DISPLAY);
        put(ExportItem.VIDEOS, ActionRoute.DISPLAY);
        put(ExportItem.MUSIC, ActionRoute.DISPLAY);
    }
}
