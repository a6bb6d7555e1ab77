package app.backup

/** A named task of the carried HTTP client's task queue: [execute] runs it once and returns the delay in nanoseconds before its next run, or -1 for none. */
abstract class AbstractLongSource(@JvmField val name: String) {
    /** The queue the task is on, once it is scheduled. */
    @JvmField
    var source: TaskQueue? = null

    abstract fun execute(): Long

    override fun toString(): String = name
}
