package app.backup

/** The producer scope a channel flow's block sends its values in; [isClosed] tells whether the channel is closed for sending. */
interface ChannelScope<T> : kotlinx.coroutines.channels.ProducerScope<T> {
    fun isClosed(): Boolean
}
