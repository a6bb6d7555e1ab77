package app.backup;

public enum ImportType {
    NO_ICON, SIMPLE, STANDARD;
}
