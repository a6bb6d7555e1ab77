/*
 * Fixed lookup from EventType to ImportType, filled in the constructor: the three PRIMARY events
 * map to NO_ICON and the three SECONDARY events to STANDARD, while get returns null for any other
 * key.
 */
package app.backup;

import java.util.HashMap;

public class ResultStatusMap extends HashMap<EventType, ImportType> {
    public ResultStatusMap() {
        this.put(EventType.PRIMARY_FIRST, ImportType.NO_ICON);
        this.put(EventType.PRIMARY_SECOND, ImportType.NO_ICON);
        this.put(EventType.PRIMARY_THIRD, ImportType.NO_ICON);
        this.put(EventType.SECONDARY_FIRST, ImportType.STANDARD);
        this.put(EventType.SECONDARY_SECOND, ImportType.STANDARD);
        this.put(EventType.SECONDARY_THIRD, ImportType.STANDARD);
    }
}
