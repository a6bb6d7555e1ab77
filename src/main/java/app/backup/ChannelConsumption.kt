package app.backup

import java.util.concurrent.CancellationException

/** Cancels a channel once its elements have been consumed, or consumption failed with [cause]. */
fun Flow3<*>.cancelConsumed(cause: Throwable?) {
    cancel(cause?.let { it as? CancellationException ?: CancellationException().apply { initCause(it) } })
}
