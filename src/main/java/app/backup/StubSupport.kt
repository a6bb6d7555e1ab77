package app.backup

/** What a reflection stub answers for a member it cannot give (Kotlin's local-variable references). */
object StubSupport {
    fun unsupported(): Nothing = throw UnsupportedOperationException()
}
