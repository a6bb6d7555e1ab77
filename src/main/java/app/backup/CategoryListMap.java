/*
 * Maps each export item in CalendarConfig.accountList to the event types offered for it. SD_CARD
 * and SCHEDULE each get three ordered entries, and every other item gets only OTHER.
 */
package app.backup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ExportItemをキーとし、選択肢となるEventTypeの一覧を持つMapクラス。
 */
public class CategoryListMap extends HashMap<ExportItem, ArrayList<EventType>> {
    public CategoryListMap() {
        for (ExportItem exportItem : CalendarConfig.accountList) {
            ArrayList<EventType> categoryList = new ArrayList<EventType>();
            switch (exportItem) {

                case SD_CARD:
                    categoryList.add(EventType.SD_CARD_FIRST);
                    categoryList.add(EventType.SD_CARD_SECOND);
                    categoryList.add(EventType.SD_CARD_THIRD);
                    break;

                case SCHEDULE:
                    categoryList.add(EventType.SCHEDULE_FIRST);
                    categoryList.add(EventType.SCHEDULE_SECOND);
                    categoryList.add(EventType.SCHEDULE_THIRD);
                    break;

                default:
                    categoryList.add(EventType.OTHER);
                    break;
            }
            // If accountList repeats an item, a later put replaces its list with a freshly built
            // equal one.
            this.put(exportItem, categoryList);
        }
    }
}
