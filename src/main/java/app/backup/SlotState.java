package app.backup;

public enum SlotState {
    Angle, ApiCompatB, CLOSED, ChecksumEngine, CustomTabCallbackAdapter, DEFAULT, EMPTY, IDLE,
    INITIAL, NEW, NONE, NoOpHelper, READY, RELEASED, RandomDelayTask, SKIPPED, STARTED, STOPPED,
    PENDING, RUNNING, COMPLETED, CANCELLING, FAILED;
}
