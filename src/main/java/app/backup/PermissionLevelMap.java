package app.backup;

import java.util.HashMap;

/**
 * ExportItemごとのActionRouteを保持します。
 */
public class PermissionLevelMap extends HashMap<ExportItem, ActionRoute> {
    public PermissionLevelMap() {
        put(ExportItem.PHONEBOOK, ActionRoute.DEFAULT);
        put(ExportItem.CALENDAR, ActionRoute.DEFAULT);
        put(ExportItem.MAIL, ActionRoute.SPECIAL);
        put(ExportItem.PHOTO, ActionRoute.DEFAULT);
        put(ExportItem.VIDEO, ActionRoute.DEFAULT);
        put(ExportItem.MUSIC, ActionRoute.DEFAULT);
    }
}
