package app.backup;

/** What ends a kind's session (SyncSession.onEvent); an aborted one undoes its partial work. */
public enum Event {
    ABORT
}
