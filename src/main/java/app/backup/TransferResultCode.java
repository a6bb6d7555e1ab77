package app.backup;

public enum TransferResultCode {
    success, canceled, exception, diskFull, nothingCount, authFailed;
}
