package app.backup;

public enum SyncType {
    PRIMARY, SECONDARY, TERTIARY, QUATERNARY;
}
