package app.backup;

/** The button an analytics tap event tells of. */
public enum ButtonKind {
    DEFAULT,
    EXPORT,
    COMPLETE,
    EXPORT_RESULT
}
