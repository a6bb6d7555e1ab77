package app.backup;

public enum ActionType2 {
    SUCCESS, COMPLETED;
}
