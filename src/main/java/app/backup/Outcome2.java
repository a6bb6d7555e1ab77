package app.backup;

public enum Outcome2 {
    ACTIVE, IDLE;
}
