package app.backup

/** The state of a [PoolWorker]: OWNED while it holds a CPU permit. */
enum class WorkerState {
    OWNED
}
