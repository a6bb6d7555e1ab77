package app.backup

/** What FunctionCollector hands each collected value to. */
fun interface ValueHandler<in T> {
    suspend fun handle(value: T)
}
