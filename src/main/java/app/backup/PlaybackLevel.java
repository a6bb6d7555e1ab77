package app.backup;

public enum PlaybackLevel {
    HIGH, LOW, MAIN, MAIN_SIMPLE, NORMAL, PRIMARY, SECONDARY, SUB;
}
