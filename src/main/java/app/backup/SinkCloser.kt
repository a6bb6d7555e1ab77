/*
 * A duplex stream pair whose close finishes the exchange body instead of closing the streams.
 */
package app.backup

class SinkCloser(source: ByteSource, sink: ByteSink, channel: StreamExchange) : DuplexStreams(true, source, sink) {
    val channel: StreamExchange

    override fun close() {
        // Passes -1 as the length, two true flags and no error; super.close is not called.
        channel.finishBody(-1L, true, true, null)
    }

    init {
        this.channel = channel
    }
}
