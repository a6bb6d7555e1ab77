package app.backup;

import java.util.HashMap;

public class ActionTypeMap extends HashMap<EventType, ActionRoute> {

    public ActionTypeMap() {
        super();
        put(EventType.EVENT_A, ActionRoute.KEEP);
        put(EventType.EVENT_B, ActionRoute.KEEP);
        put(EventType.EVENT_C, ActionRoute.KEEP);
        put(EventType.EVENT_D, ActionRoute.REPLACE);
        put(EventType.EVENT_E, ActionRoute.REPLACE);
        put(EventType.EVENT_F, ActionRoute.REPLACE);
    }

}
