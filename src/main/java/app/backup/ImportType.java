package app.backup;

public enum ImportType {
    COMMON, NO_ICON, PRIMARY, SECONDARY, SEPARATE, SIMPLE, SPECIAL, STANDARD;
}
