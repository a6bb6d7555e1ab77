package app.backup

typealias Options = kotlin.time.DurationUnit

/** A source of time marks (AbstractWrapper): [newResponse] and [newCall] mark the time now. */
interface Wrapper {
    fun newResponse(): Response2

    fun newCall(): Call
}
