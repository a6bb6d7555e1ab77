package app.backup

import kotlin.coroutines.Continuation

// Debug hooks; none of them changes the continuation.
public fun Continuation<*>.checkDispatcher() {
}

public fun <T> Continuation<T>.wrapContinuation(): Continuation<T> {
    return this
}

public fun Continuation<*>.checkNotNullContinuation() {
}
