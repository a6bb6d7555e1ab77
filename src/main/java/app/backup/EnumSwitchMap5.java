/*
 * Holds two lookup tables that turn EventType and ExportItem ordinals into the 1-based case
 * numbers that switch statements over those enums branch on. Each array is sized to its enum's
 * run-time value count, and any constant not listed stays 0.
 */
package app.backup;

// Maps enum ordinals to the case labels used by switch statements over these enums
public class EnumSwitchMap5 {
    public static final int[] $SwitchMap$qi$EventType = new int[EventType.values().length];
    public static final int[] $SwitchMap$qi$ExportItem;

    static {
        // Each assignment has its own catch, so a constant missing from the enum at run time
        // leaves only that slot at 0 and class initialisation still completes.
        try {
            $SwitchMap$qi$EventType[EventType.CONTACTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$EventType[EventType.CALL_LOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$EventType[EventType.MESSAGES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$EventType[EventType.SCHEDULE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$EventType[EventType.BOOKMARKS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$EventType[EventType.MEDIA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The ExportItem table is created and filled only after every EventType slot has been
        // attempted.
        $SwitchMap$qi$ExportItem = new int[ExportItem.values().length];
        try {
            $SwitchMap$qi$ExportItem[ExportItem.CONTACTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportItem[ExportItem.MESSAGES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportItem[ExportItem.MEDIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qi$ExportItem[ExportItem.SETTINGS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
