package app.backup;

/** Where {@link ExportStreamFilter} stands in its input: nothing pending, after a marker, or after a slash. */
public enum StreamState {
    IDLE, MARKED, SLASHED
}
