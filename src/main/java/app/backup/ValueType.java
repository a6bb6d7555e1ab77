package app.backup;

/** How a property parameter's text value is written: quoted, or as it is. */
public enum ValueType {
    QUOTED, RAW;
}
