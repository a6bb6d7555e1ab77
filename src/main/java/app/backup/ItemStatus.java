package app.backup;

public enum ItemStatus {
    NORMAL;
}
