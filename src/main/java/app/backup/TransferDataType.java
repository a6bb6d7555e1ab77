package app.backup;

public enum TransferDataType {
    DEFAULT;
}
