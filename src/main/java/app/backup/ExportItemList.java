package app.backup;

import java.util.ArrayList;

/**
 * The export items ItemRegistry registers: the data kinds the manual export writes, the ones CategoryItemMap
 * gives sub-items for and the external-app items ExportSettingFragment checks among the registered ones.
 */
public class ExportItemList extends ArrayList<ExportItem> {
    public ExportItemList() {
        add(ExportItem.CONTACTS);
        add(ExportItem.CALENDAR);
        add(ExportItem.CALL_LOG);
        add(ExportItem.SMS);
        add(ExportItem.PHOTOS);
        add(ExportItem.VIDEOS);
        add(ExportItem.MUSIC);
        add(ExportItem.DICTIONARY);
        add(ExportItem.SETTINGS);
        add(ExportItem.PRIMARY);
        add(ExportItem.SECONDARY);
        add(ExportItem.EXTERNAL_APP_DATA);
        add(ExportItem.EXTERNAL_APP_SETTINGS);
        add(ExportItem.EXTERNAL_APP_CONTENT);
    }
}
