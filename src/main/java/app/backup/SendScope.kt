package app.backup

/** The scope of a producer: [channel] is where it sends (DelayedCollectSuspendLambda). */
interface SendScope<E> {
    fun channel(): kotlinx.coroutines.channels.SendChannel<E>
}
