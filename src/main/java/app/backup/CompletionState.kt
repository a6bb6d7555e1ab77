/*
 * Holds a completion's result together with an optional cancel handler, an optional cancellation
 * callback, an idempotent result and a cancellation cause. `isCancelled` is true only when a cause
 * is present. `invoke` hands a cause to the handler and the callback through the given
 * `CancellableState`. `toString` lists every field in constructor order.
 */
package app.backup

internal data class CompletionState(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResult: Any? = null,
    @JvmField val cause: Throwable? = null
) {
    /**
     * Returns `true` when a [cause] is set.
     */
    val isCancelled: Boolean get() = cause != null

    /**
     * Passes [cause] to the cancel handler and the cancellation callback, where present.
     */
    operator fun invoke(cancellable: CancellableState<*>, cause: Throwable) {
        // The handler runs before the callback, and each is skipped independently when null, so
        // either one, both or neither may fire.
        cancelHandler?.let { cancellable.invokeHandler(it, cause) }
        onCancellation?.let { cancellable.invokeOnCancellation(it, cause) }
    }

    /**
     * Joins decoded separator text between the values of result, cancelHandler, onCancellation,
     * idempotentResult and cause, then closes with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder(StringDecoder.decodeShifted(
            "",
            (NextRandom.nextRandomInt() xor 0xffffdd87.toInt()).toShort(),
            (NextRandom.nextRandomInt() xor 0xffff8df8.toInt()).toShort()
        )).append(result).append(BackupUtils.decodeShifted(
            "", (NextRandom.nextRandomInt() xor 0xffffb115.toInt()).toShort(), (NextRandom.nextRandomInt() xor 0xffffb264.toInt()).toShort()
        )).append(cancelHandler)
            .append(CryptoUtil.decodeWithKey("", (PcgRandom.getSeedInt() xor 0xffffa738.toInt()).toShort(), (PcgRandom.getSeedInt() xor 0xffffe496.toInt()).toShort()))
            .append(onCancellation)
        // Builds one separator by moving each code point's index down by twice the seed plus its
        // position; with a seed of 3, the code point at position 1 moves down by 7.
        val seed = (KeyStream.getCachedInt() xor 0xffffd72e.toInt()).toShort()
        // The string's length is an upper bound on its code point count, and `i` records how many
        // slots were filled, so only that prefix becomes the string.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasMore()) {
            val c = reader.nextCodePoint()
            val mapper = CharMapper.forCodePoint(c)
            codes[i] = mapper.fromIndex(mapper.toIndex(c) - (seed + seed + i))
            i++
        }
        return builder.append(String(codes, 0, i)).append(idempotentResult)
            .append(ReflectUtil.decodeText("", (StateRegister.loadCachedHash() xor 0x1662).toShort())).append(cause).append(')')
            .toString()
    }
}
