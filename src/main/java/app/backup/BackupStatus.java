package app.backup;

public enum BackupStatus {
    IDLE, PREPARING, RUNNING, SUSPENDED, COMPLETED, FAILED, CANCELLED;
}
