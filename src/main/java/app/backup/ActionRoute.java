package app.backup;

public enum ActionRoute {
    DEFAULT, DISPLAY, KEEP, REPLACE, SPECIAL;
}
