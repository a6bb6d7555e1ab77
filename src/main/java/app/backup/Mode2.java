package app.backup;

/** Value of a feature setting (AppCheck's setting lookup, case 71, by {@link Key2}); SettingState and ExceptionMode
 *  name the same values. */
public enum Mode2 {
    OFF, ENABLED, DISABLED, AUTO, SKIP, SPECIAL
}
