package app.backup;

public enum BackupMode {
    ALL, ALTERNATE, ARCHIVE, AUTO, AUTO_EXPORT, DEFAULT, DEFAULT_MODE, DIRECT, DIRECTORY, EXPORT,
    IMPORT, INITIAL, MANUAL, STANDARD, currentMode, mode;
}
