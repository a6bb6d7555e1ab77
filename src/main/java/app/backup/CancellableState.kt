package app.backup

/** A cancellable continuation as its completed state (CompletionState) sees it: it runs the cancel handler and the cancellation callback with the cause. */
internal interface CancellableState<in T> {
    fun invokeHandler(handler: CancelHandler, cause: Throwable)

    fun invokeOnCancellation(onCancellation: (cause: Throwable) -> Unit, cause: Throwable)
}
