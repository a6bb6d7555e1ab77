package app.backup;

public enum BackupFilter {
    INITIAL;
}
