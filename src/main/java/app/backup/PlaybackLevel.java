package app.backup;

public enum PlaybackLevel {
    MAIN, MAIN_SIMPLE, SUB;
}
