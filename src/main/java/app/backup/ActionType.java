package app.backup;

/** The transfer role of a connection: the two Wi-Fi Direct group owners and the two joining peers. */
public enum ActionType {
    SEND, RECEIVE, SEND_REMOTE, RECEIVE_SECONDARY;

    // other names the callers give the same roles
    public static final ActionType BACKUP = SEND;
    public static final ActionType MIGRATE = RECEIVE;
    public static final ActionType RUNNING = SEND_REMOTE;
    public static final ActionType PENDING = SEND_REMOTE;
    public static final ActionType RESTORE = RECEIVE_SECONDARY;
}
