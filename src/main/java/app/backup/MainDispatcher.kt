package app.backup

/** Base of the dispatchers that run coroutines on the main thread (Dispatcher5). */
abstract class MainDispatcher : kotlinx.coroutines.CoroutineDispatcher()
