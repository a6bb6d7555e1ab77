package app.backup;

public enum TransferPhase {
    IDLE, PREPARING, CONNECTING, TRANSFERRING, FINISHED, FAILED, STARTING, RUNNING;
}
