package app.backup

typealias Scheduler = kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers' holder of the carried coroutine copies: [sharedScheduler] is the pool that blocking work shares. */
object Completion {
    @JvmStatic
    fun sharedScheduler(): Scheduler = kotlinx.coroutines.Dispatchers.IO
}
