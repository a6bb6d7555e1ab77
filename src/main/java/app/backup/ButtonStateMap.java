package app.backup;

import java.util.HashMap;

public class ButtonStateMap extends HashMap<EventType, PlaybackLevel> {
    public ButtonStateMap() {
        put(EventType.PRESS, PlaybackLevel.PRIMARY);
        put(EventType.RELEASE, PlaybackLevel.PRIMARY);
        put(EventType.CLICK, PlaybackLevel.PRIMARY);
        put(EventType.LONG_PRESS, PlaybackLevel.SECONDARY);
        put(EventType.LONG_RELEASE, PlaybackLevel.SECONDARY);
        put(EventType.LONG_CLICK, PlaybackLevel.SECONDARY);
    }
}
