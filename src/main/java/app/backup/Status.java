package app.backup;

/** State of an item's request options. */
public enum Status {
    NONE, FIRST, SECOND, THIRD, FOURTH, FIFTH;
}
