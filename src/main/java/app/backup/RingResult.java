package app.backup;

public enum RingResult {
    STARTED, REJECTED;
}
