package app.backup;

/** Row layout of an item or sub-item on the export settings screen. */
public enum ItemViewKind {
    MAIN, STANDARD, ALTERNATE, SUB;
}
