package app.backup

/** Suspends the calling coroutine for a while (kotlinx.coroutines' delay). */
object DelayFunction {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
