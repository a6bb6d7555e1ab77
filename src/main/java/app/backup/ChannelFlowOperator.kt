/*
 * Wraps a collect block as a channel flow that requires the block to close its scope before
 * returning. collect runs the inherited collection first, then throws if the scope is still open.
 * fuse builds a new operator around the same block with the new context, capacity and mode.
 */
package app.backup

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ChannelFlowOperator<T>(
    @JvmField val collectBlock: suspend (ChannelScope<T>) -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    mode: Mode = Mode.SUSPEND
) : BlockChannelFlow<T>(collectBlock, context, capacity, mode) {
    override suspend fun collect(scope: ChannelScope<T>) {
        super.collect(scope)
        if (scope.isClosed()) {
            return
        }
        // The block returned while the scope was still open
        val key = (SecondarySeed.get() xor 0x2871).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        // Each code point is shifted back in its mapper's index space by twice the key plus its
        // position, so equal characters map differently at different positions.
        while (reader.hasNext()) {
            val point = reader.next()
            val mapper = CharMapper.of(point)
            codes[count] = mapper.fromIndex(mapper.toIndex(point) - (key + key + count))
            count++
        }
        // Only the first count entries are used, since code points can be fewer than chars.
        throw IllegalStateException(String(codes, 0, count))
    }

    override fun fuse(context: CoroutineContext, capacity: Int, mode: Mode): ChannelFlow<T> =
        ChannelFlowOperator(collectBlock, context, capacity, mode)
}
