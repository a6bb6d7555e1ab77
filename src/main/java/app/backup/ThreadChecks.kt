/*
 * Type checks on threads: pooled means a PoolWorker, and owned also requires workerState OWNED.
 */
package app.backup

object ThreadChecks {
    @JvmStatic
    fun isOwnedThread(thread: Thread): Boolean {
        return thread is PoolWorker && thread.workerState == WorkerState.OWNED
    }

    @JvmStatic
    fun isPooledThread(thread: Thread): Boolean {
        return thread is PoolWorker
    }
}
