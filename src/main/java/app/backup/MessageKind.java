package app.backup;

public enum MessageKind {
    SUCCESS, PARTIAL, FAILURE, CHECK, WARNING, CHECK_STAR;
}
