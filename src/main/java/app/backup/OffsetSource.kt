package app.backup

public class OffsetSource(public val upstream: Response2, public val offset: Long): Response2 {
    public override fun size(): Long = LongOps.applyOffset(upstream.size(), offset)

    public override fun shift(l: Long): Response2 = OffsetSource(upstream, LongOps.add(offset, l))
}
