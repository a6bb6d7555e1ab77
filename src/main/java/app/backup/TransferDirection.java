package app.backup;

public enum TransferDirection {
    SEND, RECEIVE, BOTH;
}
