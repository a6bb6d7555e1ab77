package app.backup;

public enum EntryCategory {
    PRIMARY;
}
