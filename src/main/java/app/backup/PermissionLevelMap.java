package app.backup;

import java.util.HashMap;

/**
 * ExportItemごとのActionRouteを保持します。
 */
public class PermissionLevelMap extends HashMap<ExportItem, ActionRoute> {
    public PermissionLevelMap() {
        put(ExportItem.FIRST_LISTED, ActionRoute.DISPLAY);
        put(ExportItem.PRIMARY, ActionRoute.DISPLAY);
        put(ExportItem.SECONDARY, ActionRoute.SPECIAL);
        put(ExportItem.FOURTH_LISTED, ActionRoute.DISPLAY);
        put(ExportItem.FIFTH_LISTED, ActionRoute.DISPLAY);
        put(ExportItem.SIXTH_LISTED, ActionRoute.DISPLAY);
    }
}
