package app.backup

@PublishedApi
internal class CancelHandler(val cancellable: CallHandle) :
    Mapper {
  override fun invoke(cause: Throwable?) = cancellable.cancel()
}
