/*
 * Forwards reads to upstream's source and keeps a TimeoutBuffer built from that source's own
 * source. A failed read clears upstream's deadline and runs closeSink, then rethrows. closeSink
 * moves upstream from state 5 to state 6 after attaching the buffer.
 */
package app.backup

import java.io.IOException
import app.backup.LmM
import app.backup.QbM

abstract class ForwardingSource(@JvmField val upstream: QbM) : LmM {
  @JvmField
  var closed: Boolean = false

  @JvmField
  val buffer: TimeoutBuffer = TimeoutBuffer(QbM.sourceOf(upstream).getSource())

  override fun read(sink: Buffer2, byteCount: Long): Long {
    return try {
      QbM.sourceOf(upstream).read(sink, byteCount)
    } catch (e: IOException) {
      upstream.timeout().clearDeadline()
      closeSink()
      throw e
    }
  }

  override fun getSource(): TimeoutPolicy {
    return buffer
  }

  fun isClosed(): Boolean {
    return closed
  }

  fun closeSink() {
    // State 6 returns early, so a second call does nothing. Any state other than 5 or 6 throws
    // IllegalStateException with the state appended.
    if (QbM.stateOf(upstream) == 6) return
    if (QbM.stateOf(upstream) != 5) throw IllegalStateException(TextDecoder.decode("", (KeyRotation.current() xor 0xffffe6e9.toInt()).toShort()) + QbM.stateOf(upstream))

    QbM.attach(upstream, buffer)
    QbM.setState(upstream, 6)
  }

  fun getBuffer(): TimeoutBuffer {
    return buffer
  }

  fun setClosed(value: Boolean) {
    closed = value
  }
}
