package app.backup

/** A channel that keeps the senders waiting on it as [ResumeRequest]s; [remove] takes one off when it is disposed. */
abstract class Channel<E> {
    internal abstract fun remove(request: ResumeRequest)
}
