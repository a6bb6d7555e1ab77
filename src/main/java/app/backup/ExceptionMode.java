package app.backup;

public enum ExceptionMode {
    SPECIAL;
}
