package app.backup

/**
 * Does nothing.
 */
object Placeholder {
    @JvmStatic
    fun doNothing() { }
}
