package app.backup;

public enum ProcessStatus {
    WAITING, RUNNING, COMPLETED, CANCELED, FAILED, SKIPPED;
}
