package app.backup;

/** The setting that PolicyStore's calendar-permission checks read. */
public enum PreferenceDefaults {
    DEFAULT
}
