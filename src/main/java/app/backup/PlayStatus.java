package app.backup;

public enum PlayStatus {
    OK, ERROR, FAILED;
}
