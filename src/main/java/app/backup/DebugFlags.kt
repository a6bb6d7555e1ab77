package app.backup

/** Whether the carried coroutine code describes its states in full: as in debug runs, when assertions are on. */
object DebugFlags {
    @JvmStatic
    fun isDebug(): Boolean = DebugFlags::class.java.desiredAssertionStatus()
}
