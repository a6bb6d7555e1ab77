package app.backup;

/**
 * The state of one of the app's settings ({@link Key2}) as AppCheck reads it. The callers name the values
 * differently (SettingState, ExceptionMode): they are this enum.
 */
public enum Mode2 {
    ENABLED, DISABLED, OFF, AUTO, SKIP, SPECIAL
}
