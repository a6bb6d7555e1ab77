/*
 * A reader that opens its InputStreamReader only on the first read, with the charset picked by
 * Tokens.readBomAsCharset from the source and the given charset.
 */
package app.backup

import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset

class LazyReader(@JvmField val source: SystemClock2, @JvmField val charset: Charset) : Reader() {
    @JvmField
    var closed = false
    @JvmField
    var delegate: Reader? = null

    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        // Once close has run, any further read throws IOException.
        if (closed) throw IOException(StringCipher.cryptoStrippingLabel("", (RandomState.nextRandomInt() xor 0xffffb546.toInt()).toShort()))

        return (delegate ?: InputStreamReader(source.inputStream(),
            Tokens.readBomAsCharset(source, charset)).also { delegate = it }).read(cbuf, off, len)
    }

    override fun close() {
        closed = true
        // If no read ever happened, delegate is still null, so the source is closed directly.
        delegate?.close() ?: source.close()
    }
}
