package app.backup;

import java.util.HashMap;

public class ResultStatusMap extends HashMap<EventType, ImportType> {
    public ResultStatusMap() {
        this.put(EventType.PRIMARY_FIRST, ImportType.PRIMARY);
        this.put(EventType.PRIMARY_SECOND, ImportType.PRIMARY);
        this.put(EventType.PRIMARY_THIRD, ImportType.PRIMARY);
        this.put(EventType.SECONDARY_FIRST, ImportType.SECONDARY);
        this.put(EventType.SECONDARY_SECOND, ImportType.SECONDARY);
        this.put(EventType.SECONDARY_THIRD, ImportType.SECONDARY);
    }
}
