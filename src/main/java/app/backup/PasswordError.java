package app.backup;

/**
 * The state of the backup password input, kept by the password settings screen (PasswordResult in some callers).
 * The presenter names three of the screen's states otherwise: no password wanted (OK), a checked password (SET),
 * a periodic backup running (RUNNING).
 */
public enum PasswordError {
    NONE,
    LOCKED,
    MISSING,
    UNCONFIRMED,
    TOO_SHORT,
    MISMATCH;

    public static final PasswordError OK = MISSING, SET = NONE, RUNNING = LOCKED;
}
