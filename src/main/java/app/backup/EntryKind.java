package app.backup;

public enum EntryKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, PRIMARY;
}
