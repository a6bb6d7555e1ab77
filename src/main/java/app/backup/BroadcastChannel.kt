/*
 * Declares a subscription-based channel type at error-level deprecation, so any use fails to
 * compile. closeWith is hidden and kept only for binary compatibility.
 */
package app.backup

import java.util.concurrent.CancellationException

@Deprecated(
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported",
    level = DeprecationLevel.ERROR
)
interface BroadcastChannel<E> : Flow2<E> {
  fun openSubscription(): Flow3<E>

  @Deprecated(
      message = "Binary compatibility only",
      level = DeprecationLevel.HIDDEN
  )
  fun closeWith(cause: Throwable?): Boolean

  fun cancelInternal(cause: CancellationException?)
}
