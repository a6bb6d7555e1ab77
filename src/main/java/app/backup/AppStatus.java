package app.backup;

/** Whether the phone's SIM is ready (AppCheck.getStatus): carrier-account functions need it. */
public enum AppStatus {
    READY, NOT_READY
}
