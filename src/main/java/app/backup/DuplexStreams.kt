package app.backup

import java.io.Closeable

typealias ByteSource = BufferedSource
typealias ByteSink = BufferedSink

/** The two directions of a connection held open after an upgrade: [client] tells which end this is. */
abstract class DuplexStreams(
    @JvmField val client: Boolean,
    @JvmField val source: ByteSource,
    @JvmField val sink: ByteSink
) : Closeable
