package app.backup;

public enum StateKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH;
}
