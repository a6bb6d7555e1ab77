package app.backup

/**
 * Wraps an upstream Response2 at an offset. size() combines the upstream size with the offset
 * through LongOps.applyOffset. shift returns a new wrapper over the same upstream with the offset
 * combined with l through LongOps.add, leaving this instance unchanged.
 */
public class OffsetSource(public val upstream: Response2, public val offset: Long): Response2 {
    public override fun size(): Long = LongOps.applyOffset(upstream.size(), offset)

    public override fun shift(l: Long): Response2 = OffsetSource(upstream, LongOps.add(offset, l))

    companion object {
        // Every companion accessor here just returns SeedGenerator.seedInt(); none of them reads
        // upstream or offset.
        @JvmStatic fun value(): Int = SeedGenerator.seedInt()
        @JvmStatic fun get(): Int = SeedGenerator.seedInt()
        @JvmStatic fun offset(): Int = SeedGenerator.seedInt()
        @JvmStatic fun offsetInt(): Int = SeedGenerator.seedInt()
        @JvmStatic fun offsetValue(): Int = SeedGenerator.seedInt()
        @JvmStatic fun seed(): Int = SeedGenerator.seedInt()
        @JvmStatic fun current(): Int = SeedGenerator.seedInt()
    }
}
