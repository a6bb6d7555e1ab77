package app.backup;

public enum Category {
    PRIMARY, SECONDARY;
}
