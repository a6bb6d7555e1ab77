package app.backup;

public enum ActionRoute {
    DISPLAY, KEEP, SPECIAL;
}
