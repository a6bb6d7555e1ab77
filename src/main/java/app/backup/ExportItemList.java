package app.backup;

import java.util.ArrayList;

/**
 * The export items ItemRegistry registers: the ones CategoryItemMap gives sub-items for and the
 * external-app items ExportSettingFragment checks among the registered ones.
 */
public class ExportItemList extends ArrayList<ExportItem> {
    public ExportItemList() {
        add(ExportItem.PRIMARY);
        add(ExportItem.SECONDARY);
        add(ExportItem.EXTERNAL_APP_DATA);
        add(ExportItem.EXTERNAL_APP_SETTINGS);
        add(ExportItem.EXTERNAL_APP_CONTENT);
    }
}
