package app.backup;

import java.util.HashMap;

public class OptionMap extends HashMap<ExportItem, OptionGroup> {
    public OptionMap() {
        put(ExportItem.FIRST_LISTED, OptionGroup.SPINNER);
        put(ExportItem.PRIMARY, OptionGroup.SPINNER);
        put(ExportItem.SECONDARY, OptionGroup.SPECIAL);
        put(ExportItem.FOURTH_LISTED, OptionGroup.SPINNER);
        put(ExportItem.FIFTH_LISTED, OptionGroup.SPINNER);
        put(ExportItem.SIXTH_LISTED, OptionGroup.SPINNER);
    }
}
