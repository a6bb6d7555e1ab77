/*
 * Wraps a buffered source so that only a fixed number of bytes can be read before it reports end
 * of stream. Reaching the limit closes the sink. Ending early marks the connection failed and
 * throws ProtocolException.
 */
package app.backup

import java.net.ProtocolException
import java.util.concurrent.TimeUnit

internal class LimitedSource(
  val upstream2: BufferedSource,
  private var bytesRemaining: Long,
) : ForwardingSource(upstream2) {

  /**
   * A zero-length body is finished at once, so the sink closes during construction.
   */
  init {
    if (this.bytesRemaining == 0L) {
      closeSink()
    }
  }

  override fun read(
    sink: Buffer2,
    byteCount: Long,
  ): Long {
    if (byteCount < 0) {
      throw IllegalArgumentException(""+ byteCount)
    } else if (!isClosed()) {
      if (bytesRemaining == 0L) return -1L
      // Caps the request at the remaining count: with 10 bytes left and a byteCount of 8192, at
      // most 10 bytes are read.
      val l1 = super.read(sink, minOf(bytesRemaining, byteCount))
      if (l1 != -1L) {
        bytesRemaining -= l1
        if (bytesRemaining == 0L) {
          closeSink()
        }
        return l1
      } else {
        // Upstream ended before the limit was reached, so the connection is marked failed before
        // the exception is thrown.
        upstream2.connection().markFailed()
        val protocolException = ProtocolException("")
        closeSink()
        throw protocolException
      }
    } else {
      throw IllegalStateException("".toString())
    }
  }

  override fun close() {
    if (isClosed()) return
    // Unread bytes are drained for up to 100 ms; if draining fails, the connection is marked
    // failed and the sink is closed.
    if (bytesRemaining != 0L && !Util.drain(this, 100, TimeUnit.MILLISECONDS)) {
      upstream2.connection().markFailed()
      closeSink()
    }
    setClosed(true)
  }
}
