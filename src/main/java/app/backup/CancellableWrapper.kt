package app.backup

/** Boxes a [Cancellable] state so that it is told apart from a result value (SentinelHolder). */
class CancellableWrapper(@JvmField val wrapped: Cancellable)
