/*
 * Maps each of six EventType values to an OptionGroup, filled once on construction: the three
 * PRIMARY ones go to PRIMARY and the three SECONDARY ones go to SPINNER.
 */
package app.backup;

import java.util.HashMap;

public class ModeMap extends HashMap<EventType, OptionGroup> {

    public ModeMap() {
        put(EventType.PRIMARY_FIRST, OptionGroup.PRIMARY);
        put(EventType.PRIMARY_SECOND, OptionGroup.PRIMARY);
        put(EventType.PRIMARY_THIRD, OptionGroup.PRIMARY);
        put(EventType.SECONDARY_FIRST, OptionGroup.SPINNER);
        put(EventType.SECONDARY_SECOND, OptionGroup.SPINNER);
        put(EventType.SECONDARY_THIRD, OptionGroup.SPINNER);
    }
}
