/*
 * Cancels the wrapped HTTP call whenever invoked, ignoring the cause.
 */
package app.backup

@PublishedApi
internal class CancelHandler(val cancellable: HttpCall<*>) :
    Mapper<Throwable?, Unit> {
  override fun invoke(cause: Throwable?) = cancellable.cancel()
}
