package app.backup;

import java.util.HashMap;

public class OptionMap extends HashMap<ExportItem, OptionGroup> {
    public OptionMap() {
        put(ExportItem.FIRST, OptionGroup.STANDARD);
        put(ExportItem.SECOND, OptionGroup.STANDARD);
        put(ExportItem.THIRD, OptionGroup.SPECIAL);
        put(ExportItem.FOURTH, OptionGroup.STANDARD);
        put(ExportItem.FIFTH, OptionGroup.STANDARD);
        put(ExportItem.SIXTH, OptionGroup.STANDARD);
    }
}
