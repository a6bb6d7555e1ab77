package app.backup

/**
 * Suspending predicate that reports whether its input is non-null.
 */
internal suspend fun nullCheck(input: Any?): Boolean {
    return input != null
}
