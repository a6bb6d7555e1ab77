package app.backup;

public enum ItemKind {
    PRIMARY, SECONDARY;
}
