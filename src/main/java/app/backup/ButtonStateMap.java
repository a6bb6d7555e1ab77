/*
 * Maps each of six event types to a playback level: the three PRIMARY events start at SUB and the
 * three SECONDARY events start at MAIN.
 */
package app.backup;

import java.util.HashMap;

public class ButtonStateMap extends HashMap<EventType, PlaybackLevel> {
    public ButtonStateMap() {
        put(EventType.PRIMARY_FIRST, PlaybackLevel.SUB);
        put(EventType.PRIMARY_SECOND, PlaybackLevel.SUB);
        put(EventType.PRIMARY_THIRD, PlaybackLevel.SUB);
        put(EventType.SECONDARY_FIRST, PlaybackLevel.MAIN);
        put(EventType.SECONDARY_SECOND, PlaybackLevel.MAIN);
        put(EventType.SECONDARY_THIRD, PlaybackLevel.MAIN);
    }
}
