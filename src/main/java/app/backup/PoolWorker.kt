package app.backup

/** A thread of the carried coroutine scheduler's pool; [workerState] is what the worker holds now. */
abstract class PoolWorker : Thread() {
    @JvmField
    var workerState: WorkerState? = null
}
