package app.backup;

public enum Generation {
    DEFAULT;
}
