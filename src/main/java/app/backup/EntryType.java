package app.backup;

public enum EntryType {
    PRIMARY;
}
