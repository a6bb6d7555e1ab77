package app.backup

public object LongOps {
    @JvmStatic
    public fun applyOffset(value: Long, offset: Long): Long = value - offset

    @JvmStatic
    public fun add(a: Long, b: Long): Long = a + b

    /** No offset (a zero length of time). */
    @JvmStatic
    public fun defaultValue(): Long = 0L
}
