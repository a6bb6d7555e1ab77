package app.backup

/** What a channel flow's buffer does when it is full: SUSPEND (also the DEFAULT) waits, DROP_OLDEST drops the oldest value. */
enum class Mode {
    SUSPEND, DROP_OLDEST, DEFAULT
}
