package app.backup

/** A waiter that can be taken off what it waits on ([dispose]). */
interface Resumable {
    fun dispose()
}
