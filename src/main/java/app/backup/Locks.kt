package app.backup

object Locks {
    // A failure inside the block is rethrown only after the monitor is released.
    @JvmStatic
    inline fun<T> runSynchronized(lock: Any, block: Function0<T>) : T{
        var caughtException: Throwable? = null
        var result: T? = synchronized(lock) {
            try {
                block()
            } catch (e: Throwable) {
                caughtException = e
                null
            }
        }
        caughtException?.let {
            throw it
        }
        return result as T
    }
}
