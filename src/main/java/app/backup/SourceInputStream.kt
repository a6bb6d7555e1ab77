/*
 * Exposes a Buffer2 as an InputStream. A single read returns the next byte as 0..255, or -1 once
 * the buffer is empty. A bulk read passes straight to the buffer. close does nothing, so the
 * buffer stays usable afterwards.
 */
package app.backup

import java.io.EOFException
import java.io.InputStream

public class SourceInputStream(val source: Buffer2) : InputStream() {

  @Throws(EOFException::class)
  public override fun read(): Int {
    if (source.byteCount() > 0L) {
      // The mask turns byte -1 into 255, so -1 only ever means end of data.
      return source.readByte().toInt() and 0xff
    }
    return -1
  }

  public override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
    return source.read(sink, offset, byteCount)
  }

  public override fun available(): Int {
    // The count is capped for the Int return: 3,000,000,000 buffered bytes report Int.MAX_VALUE.
    return minOf(source.byteCount(), Int.MAX_VALUE.toLong()).toInt()
  }

  public override fun close() {
  }

  public override fun toString(): String = source.toString() + StringMasker.decodeKeyedText("",
      (OffsetSource.seed() xor 0xffffeffe.toInt()).toShort(), (OffsetSource.seed() xor 0xfffff88e.toInt()).toShort())

}
