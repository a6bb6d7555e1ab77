package app.backup;

/** The feature settings AppCheck's setting lookup (case 71) answers with a {@link Mode2}; SettingKey names the same
 *  keys. */
public enum Key2 {
    DEFAULT, MODE, DIRECT_TRANSFER, SCHEDULE_MEMO, PROTECTED_ITEM, contextKey
}
