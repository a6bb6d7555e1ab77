package app.backup;

public enum StatusKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH;
}
