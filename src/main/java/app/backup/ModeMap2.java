/*
 * HashMap that sorts event types into two view kinds: the three STANDARD_ event types map to
 * STANDARD and the three ALTERNATE_ event types map to ALTERNATE, all filled once in the
 * constructor.
 */
package app.backup;

import java.util.HashMap;

public class ModeMap2 extends HashMap<EventType, ItemViewKind> {
    /**
     * Any EventType not put here yields null from get, so callers have to handle that case.
     */
    public ModeMap2() {
        super();
        put(
                EventType.STANDARD_FIRST,
                ItemViewKind.STANDARD
        );
        put(
                EventType.STANDARD_SECOND,
                ItemViewKind.STANDARD
        );
        put(
                EventType.STANDARD_THIRD,
                ItemViewKind.STANDARD
        );
        put(
                EventType.ALTERNATE_FIRST,
                ItemViewKind.ALTERNATE
        );
        put(
                EventType.ALTERNATE_SECOND,
                ItemViewKind.ALTERNATE
        );
        put(
                EventType.ALTERNATE_THIRD,
                ItemViewKind.ALTERNATE
        );
    }
}
