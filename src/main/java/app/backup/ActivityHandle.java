package app.backup;

public enum ActivityHandle {
    DEFAULT, DEFAULT_HANDLE, LABEL, analytics;
}
