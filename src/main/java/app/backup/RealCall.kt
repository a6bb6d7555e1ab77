package app.backup

/**
 * A time mark of [source] taken when it read [startedAt]: [size] is the time passed since, less [offset]; [shift] moves
 * the mark by a length of time. [marker] is the unused default-arguments marker the callers pass.
 */
internal class RealCall(
    private val startedAt: Long,
    private val source: AbstractWrapper,
    private val offset: Long,
    @Suppress("UNUSED_PARAMETER") marker: Any?
) : Call {
    override fun size(): Long = LongOps.applyOffset(source.contentLength() - startedAt, offset)

    override fun shift(l: Long): Response2 = RealCall(startedAt, source, LongOps.add(offset, l), null)
}
