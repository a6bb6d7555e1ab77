/*
 * List of ExportItem values that the constructor fills with six entries in a fixed order; callers
 * can still add to or remove from it afterwards.
 */
package app.backup;

import java.util.ArrayList;

/**
 * ExportItem のリスト.
 */
public class PzList2 extends ArrayList<ExportItem> {

    /**
     * コンストラクタ.
     */
    public PzList2() {
        super();

        add(ExportItem.ACCOUNT_ID);
        add(ExportItem.DEVICE_MODEL);
        add(ExportItem.PHONE_NUMBER);
        add(ExportItem.BRAND_COLOR);
        add(ExportItem.USER_IMAGE);
        add(ExportItem.BRAND_PIN_CODE);
    }
}
