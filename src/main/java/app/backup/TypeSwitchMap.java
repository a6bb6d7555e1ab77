/*
 * Holds two tables that map enum ordinals to switch indexes. The six listed ExportTypeClass
 * constants get 1 through 6. Only SMS, BROWSER, MMS and CONTACTS get an ExportItem index (1
 * through 4), so CALL_LOG, WIFI and any other ExportItem look up 0. Each assignment catches
 * NoSuchFieldError, so a constant missing at run time leaves its slot at 0.
 */
package app.backup;

public class TypeSwitchMap {
    public static final int[] $SwitchMap$qi$ExportTypeClass = new int[ExportTypeClass.values().length];
    public static final int[] $SwitchMap$qi$ExportItem;

    static {
        try {
            $SwitchMap$qi$ExportTypeClass[ExportTypeClass.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportTypeClass[ExportTypeClass.CONTACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportTypeClass[ExportTypeClass.CALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportTypeClass[ExportTypeClass.BOOKMARK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportTypeClass[ExportTypeClass.ATTACHMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportTypeClass[ExportTypeClass.NETWORK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Sized by ExportItem.values().length, so every ordinal is a valid index and an unlisted
        // item reads 0 rather than failing.
        $SwitchMap$qi$ExportItem = new int[ExportItem.values().length];
        try {
            $SwitchMap$qi$ExportItem[ExportItem.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportItem[ExportItem.BROWSER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportItem[ExportItem.MMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportItem[ExportItem.CONTACTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

}
