package app.backup;

/** Key of SyncManager's request queue, which its workers take the queued records from. */
public enum QueueKind {
    MAIN
}
