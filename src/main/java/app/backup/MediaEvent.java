package app.backup;

/**
 * The checks of a data kind's availability (Storage runs them; StatsTracker keeps a result per check) and the reasons a kind is left out or limited (StatusManager maps them to export stages); DEFAULT and
 * ERROR are the feed parser's.
 */
public enum MediaEvent {
    DEFAULT, ERROR,
    FEATURE_SUPPORTED, PERMISSIONS_GRANTED, PACKAGE_INSTALLED, PACKAGE_VERSION, PACKAGE_SUPPORTED, KIND_ENABLED,
    CONNECTED, CONNECTION_ENABLED, CONNECTION_COMPATIBLE, SIGNED_IN, AUTHORIZED, UP_TO_DATE,
    UNAVAILABLE, DISABLED, UNSUPPORTED, PERMISSION_DENIED, PERMISSION_BLOCKED, LIMITED, RESTRICTED, OUTDATED,
    INCOMPATIBLE, TOO_LARGE, NOT_READY, EMPTY, NO_DATA, STORAGE_FULL
}
