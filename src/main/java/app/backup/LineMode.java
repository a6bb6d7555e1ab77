package app.backup;

/** How TextParser reads a value: up to the line's end, folded over lines, or quoted-printable. */
public enum LineMode {
    QUOTED, VALUE, GROUP;
}
