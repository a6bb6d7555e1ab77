package app.backup;

public enum Message2 {
    FAILED;
}
