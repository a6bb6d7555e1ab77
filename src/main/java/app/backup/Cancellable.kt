package app.backup

/** A job state that can still be cancelled: whether it is active, and the handler list it hands on to (DelegatingHolder). */
interface Cancellable {
    val isActive: Boolean
    val delegator: HolderList?
}
