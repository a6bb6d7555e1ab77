package app.backup;

public enum Outcome4 {
    SUCCESS, FAILURE;
}
