/*
 * Holds shared Sentinel2 markers, two ActiveFlag instances, small int constants, and helpers that
 * wrap and unwrap Cancellable values. Each sentinel is built once when the object initializes. Its
 * text comes from mapping a string's code points through CharCodec with a key, taken from a
 * runtime source xored with a constant, combined with the position index n; the result is then
 * wrapped in Sentinel2.
 */
package app.backup

object SentinelHolder {
    val SENTINEL_NONE : Sentinel2 = run {
        val key = (SplitMixRandom.nextInt() xor 0x4321).toShort()
        val offset = (SplitMixRandom.nextInt() xor 0x11d1).toShort()
        // codes is sized by the input's char count. Because the number of code points never
        // exceeds that count, n records how many slots were filled, and String(codes, 0, n) reads
        // only those.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var n = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.of(cp)
            codes[n] = codec.encode(key + n + codec.decode(cp) + offset)
            n++
        }
        Sentinel2(String(codes, 0, n))
    }

    private val SENTINEL_FAILED : Sentinel2 = run {
        val key = (ShiftSource.current() xor 0x1930).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var n = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.of(cp)
            codes[n] = codec.encode(codec.decode(cp) - (key.toInt() xor n))
            n++
        }
        Sentinel2(String(codes, 0, n))
    }

    val SENTINEL_CLOSED : Sentinel2 =
        Sentinel2(CryptoUtil2.decodeString("", (RandomSeeds.randomInt() xor 0x48e7).toShort()))

    val SENTINEL_RESUMED : Sentinel2 = run {
        val key = (RandomSeeds.randomInt() xor 0x6a33).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var n = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.of(cp)
            val decoded = codec.decode(cp)
            val masks = KeyTable.MASKS
            // The mask is picked by n modulo the table size, so it cycles for inputs longer than
            // the table.
            codes[n] = codec.encode((masks[n % masks.size].toInt() xor (key + key + n)) + decoded)
            n++
        }
        Sentinel2(String(codes, 0, n))
    }

    internal val SENTINEL_PENDING : Sentinel2 = run {
        val key = (MaskSource.current() xor 0xffffa03d.toInt()).toShort()
        val offset = (MaskSource.current() xor 0xfffface7.toInt()).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var n = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.of(cp)
            codes[n] = codec.encode(codec.decode(cp) - (key + n) - offset)
            n++
        }
        Sentinel2(String(codes, 0, n))
    }

    internal val FALSE_FLAG : ActiveFlag =
        ActiveFlag(false)
    internal val TRUE_FLAG : ActiveFlag =
        ActiveFlag(true)

    const val ZERO : Int = 0

    const val ONE : Int = 1

    const val MINUS_ONE : Int = -1

    /**
     * Only Cancellable values are wrapped; anything else, null included, passes through unchanged.
     */
    fun wrapIfNeeded(any: Any?): Any? =
        if (any is Cancellable) CancellableWrapper(any) else any

    /**
     * Anything that is not a CancellableWrapper, null included, is returned as it is.
     */
    fun unwrapIfNeeded(outcome: Any?): Any? =
        (outcome as? CancellableWrapper)?.wrapped ?: outcome


}
