package app.backup

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * A flow whose values a producer sends through a channel: collecting it runs [collect] with a [ChannelScope] in
 * [context] and emits what arrives; [capacity] (-1 conflated, -2 or -3 the default buffer) and [mode] size the channel.
 */
abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val mode: Mode
) : Flow<T> {
    protected abstract suspend fun collect(scope: ChannelScope<T>)

    abstract fun fuse(context: CoroutineContext = this.context, capacity: Int = this.capacity, onBufferOverflow: Mode = this.mode): ChannelFlow<T>

    override suspend fun collect(collector: FlowCollector<T>) = coroutineScope {
        val channel = Channel<T>(if (capacity == -3) Channel.BUFFERED else capacity,
            if (mode == Mode.DROP_OLDEST) BufferOverflow.DROP_OLDEST else BufferOverflow.SUSPEND)
        launch(context) {
            collect(Scope(this, channel))
        }.invokeOnCompletion { channel.close(it) }
        collector.emitAll(channel)
    }

    private class Scope<T>(scope: CoroutineScope, channel: Channel<T>) :
        ChannelScope<T>, CoroutineScope by scope, SendChannel<T> by channel {
        override val channel: SendChannel<T> get() = this

        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        override fun isClosed(): Boolean = isClosedForSend
    }
}
