package app.backup;

/** The app's settings that AppCheck reads ({@link Mode2} values); BackupStateManager calls it SettingKey. */
public enum Key2 {
    MODE, DEFAULT, DIRECT_TRANSFER, SCHEDULE_MEMO, PROTECTED_ITEM, contextKey
}
