package app.backup

/** Runs a handler the carried channel code registered for an element it could not deliver. */
object CallbackRunner {
    @JvmStatic
    fun runHandler(handler: Mapper<Any?, Any?>, state: Any?, scope: Connection) {
        handler(state)
    }
}
