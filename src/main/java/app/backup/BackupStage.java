package app.backup;

public enum BackupStage {
    DEFAULT;
}
