package app.backup;

/** Where an export's output goes: the app's internal storage or the SD card. */
public enum FileKind2 {
    INTERNAL, EXTERNAL, DEFAULT_KIND;
}
