package app.backup

/** A value computed on first use (UnsafeLazy): the value, and whether it has been computed yet. */
interface LazyLike<out T> {
    val value: T
    val isInitialized: Boolean
}
