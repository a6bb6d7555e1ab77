/*
 * Lookup table from each ExportItem ordinal to 1 through 6, CONTACTS through MUSIC, filled once at
 * class load; ordinals without a listed constant read 0.
 */
package app.backup;

public class ExportItemOrdinalMap2 {
    public static final int[] $SwitchMap$app$backup$ExportItem = new int[ExportItem.values().length];

    static {
        // A NoSuchFieldError for an absent constant is caught per entry, so the remaining entries
        // are still filled.
        try {
            $SwitchMap$app$backup$ExportItem[ExportItem.CONTACTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ExportItem[ExportItem.MESSAGES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ExportItem[ExportItem.CALENDAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ExportItem[ExportItem.PHOTOS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ExportItem[ExportItem.VIDEOS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ExportItem[ExportItem.MUSIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
