package app.backup

// Emits every mapped element of [source]; the source is released once consumed or on failure.
internal suspend fun collectSuspend(
    scope: Emitter,
    source: Flow3<Any?>,
    mapAction: suspend (Any?) -> Any?,
) {
    var cause: Throwable? = null
    try {
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            scope.emit(mapAction(iterator.next()))
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        source.cancelConsumed(cause)
    }
}
