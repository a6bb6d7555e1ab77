package app.backup

/** A handler that [handle]s two values (HandleReference refers to it). */
abstract class Handler<T> {
    abstract fun handle(first: Any, second: Any): Any

    companion object {
        @JvmStatic
        fun handle(receiver: Handler<*>, first: Any, second: Any): Any = receiver.handle(first, second)
    }
}
