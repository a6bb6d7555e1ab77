package app.backup;

/**
 * The state of an item's export: whether it can be exported (why not) and how far its export got. (Status in the
 * export engine's records is this enum.)
 */
public enum ExportState {
    NONE, FIRST, SECOND, THIRD, FOURTH, FIFTH,
    IDLE, COUNTING, CHECK, PROGRESS, SUSPEND, CANCEL, ABORT, COMPLETE, ERROR,
    NO_EXPORTABLE, NO_DATA, UNINSTALLED, NOT_INSTALLED, DISABLED, INCOMPATIBLE_VERSION, VERSION_UP_REQUIRED,
    DISAGREEMENT, NO_PERMISSION, NO_APP_PERMISSION, RCS_SERVICE_BUSY, RCS_NOT_LOGGED_IN, RCS_PASSCODE_LOCK,
    UNSUPPORTED, OTHER_ERROR, CUSTOM_ERROR
}
