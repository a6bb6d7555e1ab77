/*
 * Prefilled map that routes six event types to an action route: the three PRIMARY types map to
 * KEEP and the three SECONDARY types map to DISPLAY.
 */
package app.backup;

import java.util.HashMap;

public class ActionTypeMap extends HashMap<EventType, ActionRoute> {

    public ActionTypeMap() {
        super();
        put(EventType.PRIMARY_FIRST, ActionRoute.KEEP);
        put(EventType.PRIMARY_SECOND, ActionRoute.KEEP);
        put(EventType.PRIMARY_THIRD, ActionRoute.KEEP);
        put(EventType.SECONDARY_FIRST, ActionRoute.DISPLAY);
        put(EventType.SECONDARY_SECOND, ActionRoute.DISPLAY);
        put(EventType.SECONDARY_THIRD, ActionRoute.DISPLAY);
    }

}
