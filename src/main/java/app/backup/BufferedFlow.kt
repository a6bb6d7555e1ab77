package app.backup

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A flow collected in [context] and handed on through a channel of [capacity] (flowOn, buffer): [flow]'s values are sent into it. */
class BufferedFlow<T>(
    @JvmField val flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: Mode = Mode.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collect(scope: ChannelScope<T>) = flow.collect { scope.channel.send(it) }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: Mode): ChannelFlow<T> =
        BufferedFlow(flow, context, capacity, onBufferOverflow)
}
