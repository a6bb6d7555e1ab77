package app.backup;

public enum Stage {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH;
}
