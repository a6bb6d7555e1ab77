package app.backup;

public enum TransferResult {
    SUCCESS, CANCELLED, TIMEOUT, ERROR, NO_SPACE, NOT_FOUND, PENDING;
}
