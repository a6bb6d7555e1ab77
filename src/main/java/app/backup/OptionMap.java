package app.backup;

import java.util.HashMap;

public class OptionMap extends HashMap<ExportItem, OptionGroup> {
    public OptionMap() {
        put(ExportItem.CONTACTS, OptionGroup.SPINNER);
        put(ExportItem.PRIMARY, OptionGroup.SPINNER);
        put(ExportItem.SECONDARY, OptionGroup.SPECIAL);
        put(ExportItem.PHOTOS, OptionGroup.SPINNER);
        put(ExportItem.VIDEOS, OptionGroup.SPINNER);
        put(ExportItem.MUSIC, OptionGroup.SPINNER);
    }
}
