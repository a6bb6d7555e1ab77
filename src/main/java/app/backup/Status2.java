package app.backup;

/** State of one ledger entry. */
public enum Status2 {
    INITIAL, PENDING, ACTIVE, INACTIVE, CLOSED;
}
