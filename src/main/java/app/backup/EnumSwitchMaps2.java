/*
 * Maps enum constants to fixed 1-based case numbers for four enums, so switch code can branch on
 * these numbers rather than on raw ordinals. Each array is indexed by ordinal(). Every assignment
 * sits in its own try/catch for NoSuchFieldError. If a constant is absent from the enum at run
 * time, its slot keeps 0 and class initialization still succeeds.
 */
package app.backup;

/** switch 文で使う enum の序数対応表 */
public class EnumSwitchMaps2 {
    /**
     * Sized by values().length, so every ordinal is a valid index; constants not listed below keep
     * 0, which matches no case label.
     */
    public static final int[] $SwitchMap$app$backup$ContentType = new int[ContentType.values().length];
    /**
     * EventType numbers run from STARTED=1 to STORAGE_FULL=7. IDLE, the initial state in
     * BackupProgress, is not listed, so its slot stays 0.
     */
    public static final int[] $SwitchMap$app$backup$EventType;
    /**
     * StorageState numbers run from MOUNTED=1 to UNSUPPORTED_FORMAT=6.
     */
    public static final int[] $SwitchMap$app$backup$StorageState;
    /**
     * ResultStatus reuses some EventType names with other numbers: FAILED is 6 here for EventType
     * but 7 for ResultStatus. Always index the map that belongs to the enum being switched on.
     */
    public static final int[] $SwitchMap$app$backup$ResultStatus;

    static {
        // The catch keeps one missing constant from stopping the remaining assignments.
        try {
            // A switch reads $SwitchMap$app$backup$ContentType[c.ordinal()] and compares it with
            // 1..24. Reordering ContentType changes ordinals but not these case numbers.
            $SwitchMap$app$backup$ContentType[ContentType.PHONEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.CALL_LOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.SMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.MAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.BOOKMARK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.SCHEDULE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.MEMO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.PHOTO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.VIDEO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.MUSIC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.DOCUMENT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.RINGTONE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.WALLPAPER.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.DICTIONARY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.NOTEPAD.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.TODO.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.ALARM.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.HOME_SCREEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.SETTINGS.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.APP_DATA.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.VOICE_MEMO.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.EMOJI.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ContentType[ContentType.DECO_MAIL.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // OTHER gets 24, the highest ContentType case number.
            $SwitchMap$app$backup$ContentType[ContentType.OTHER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // Allocated inside the static block; being final, each array is assigned exactly once
        // during class initialization.
        $SwitchMap$app$backup$EventType = new int[EventType.values().length];
        try {
            $SwitchMap$app$backup$EventType[EventType.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$EventType[EventType.COPYING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$EventType[EventType.VERIFYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$EventType[EventType.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$EventType[EventType.CANCELLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$EventType[EventType.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$EventType[EventType.STORAGE_FULL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Same pattern as above: values().length slots, with unlisted constants left at 0.
        $SwitchMap$app$backup$StorageState = new int[StorageState.values().length];
        try {
            $SwitchMap$app$backup$StorageState[StorageState.MOUNTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$StorageState[StorageState.UNMOUNTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$StorageState[StorageState.READ_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$StorageState[StorageState.REMOVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$StorageState[StorageState.DAMAGED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$StorageState[StorageState.UNSUPPORTED_FORMAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // ResultStatus has nine mapped constants, SUCCESS=1 through UNSUPPORTED=9.
        $SwitchMap$app$backup$ResultStatus = new int[ResultStatus.values().length];
        try {
            $SwitchMap$app$backup$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ResultStatus[ResultStatus.PARTIAL_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ResultStatus[ResultStatus.NOT_FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ResultStatus[ResultStatus.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ResultStatus[ResultStatus.NO_PERMISSION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ResultStatus[ResultStatus.COMPLETED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ResultStatus[ResultStatus.FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ResultStatus[ResultStatus.STORAGE_FULL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$backup$ResultStatus[ResultStatus.UNSUPPORTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
