package app.backup;

public enum TransferStatusCode {
    success, canceled, exception, diskFull, nothingCount, authFailed;
}
