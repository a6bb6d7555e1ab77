package app.backup;

import java.util.List;

public enum ExportConfig {
    DEFAULT;

    /** The order the export items are shown in: the registry's order. */
    public static final List<ExportItem> itemList = new ExportItemList();
}
