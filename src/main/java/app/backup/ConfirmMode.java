package app.backup;

/** The save methods offered in the choice dialog, in its list order: overwrite, then add. */
public enum ConfirmMode {
    CONFIRM, APPEND;
}
