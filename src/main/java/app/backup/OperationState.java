package app.backup;

public enum OperationState {
    READY, RUNNING, DONE;
}
