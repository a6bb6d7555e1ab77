package app.backup;

/** The groups of runtime permissions in CalendarConfig.permissionsByGroup. */
public enum FlagKeys {
    BASIC, STORAGE, MANAGE_STORAGE, MANAGE_STORAGE_EXTRA, ADDITIONAL, IMAGES, VIDEO, AUDIO, SDK_31, SDK_33,
    groupKey, transferGroup
}
