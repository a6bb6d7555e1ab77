package app.backup;

public enum FileKind {
    ARCHIVE, AUDIO, BACKUP, BASIC_FIRST, BASIC_SECOND, BASIC_THIRD, BOOKMARK, CALENDAR,
    CALL_HISTORY, DEFAULT, DELTA, DELTA_SECONDARY, DOCUMENT, EXPORT_SETTINGS, FIRST, IMAGE, INFO,
    MEDIA_FIRST, MEDIA_SECOND, MEDIA_THIRD, MEMO, OTHER, PARTIAL, PHONE_MEMORY, PRIMARY,
    PRIMARY_STORAGE, REMOTE_CONFIG, REVIEW_TARGET, SD_CARD, SECOND, SECONDARY, SECONDARY_STORAGE,
    SETTINGS, STAGED, TERTIARY, THIRD, TOTAL_ONLY, UPDATE, USAGE, VIDEO,
    PRIMARY_SERVICE, SECONDARY_SERVICE, LOCAL, COMPANION_BASIC, COMPANION_STANDARD, COMPANION_FULL;

    // A kind by its number (AppConstants.runTask case 8); null for none
    public static FileKind byId(int id) {
        return id >= 0 && id < values().length ? values()[id] : null;
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3:
                return valueOf((String) args[0]);
            default:
                return null;
        }
    }
}
