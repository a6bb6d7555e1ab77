package app.backup;

/** The state of the backup password input, kept by the password settings screen (PasswordResult in some callers). */
public enum PasswordError {
    NONE,
    LOCKED,
    MISSING,
    UNCONFIRMED,
    TOO_SHORT,
    MISMATCH,
    OK,
    SET,
    RUNNING
}
