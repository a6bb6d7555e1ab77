package app.backup;

/**
 * Log level of AppLog.dispatchLog, and the connection state that MediaServiceConnector keeps under the same name.
 */
public enum LogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    DEFAULT,
    CONNECTING,
    DISCONNECTED
}
