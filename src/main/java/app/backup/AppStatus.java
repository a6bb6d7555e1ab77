package app.backup;

/** The state of a partner app as AppCheck.getStatus tells it. */
public enum AppStatus {
    READY
}
