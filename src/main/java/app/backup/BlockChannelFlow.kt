package app.backup

import kotlin.coroutines.CoroutineContext

/** A [ChannelFlow] whose producer is [block]. */
open class BlockChannelFlow<T>(
    private val block: suspend (ChannelScope<T>) -> Unit,
    context: CoroutineContext,
    capacity: Int,
    mode: Mode
) : ChannelFlow<T>(context, capacity, mode) {
    override suspend fun collect(scope: ChannelScope<T>) = block(scope)

    override fun fuse(context: CoroutineContext, capacity: Int, mode: Mode): ChannelFlow<T> =
        BlockChannelFlow(block, context, capacity, mode)
}
