package app.backup;

/** How a column of a content table is read and written. */
public enum ColumnType {
    TEXT, INTEGER, LONG, REAL, DATE, NUMBER, BLOB;
}
