package app.backup;

public enum ItemType {
    DEFAULT;
}
