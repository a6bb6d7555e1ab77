package app.backup

import java.io.IOException
import java.nio.charset.Charset

/** Reads the byte order mark a text body starts with. */
object Tokens {
    private val BOMS = listOf(
        byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()) to Charsets.UTF_8,
        byteArrayOf(0xFF.toByte(), 0xFE.toByte(), 0, 0) to Charsets.UTF_32LE,
        byteArrayOf(0, 0, 0xFE.toByte(), 0xFF.toByte()) to Charsets.UTF_32BE,
        byteArrayOf(0xFE.toByte(), 0xFF.toByte()) to Charsets.UTF_16BE,
        byteArrayOf(0xFF.toByte(), 0xFE.toByte()) to Charsets.UTF_16LE,
    )

    /** Consumes the mark at the start of [source] and returns the charset it names; without one, [default]. */
    @JvmStatic
    @Throws(IOException::class)
    fun readBomAsCharset(source: SystemClock2, default: Charset): Charset {
        for ((bom, charset) in BOMS) {
            if (!source.request(bom.size.toLong())) continue
            val head = Buffer2()
            source.getBuffer().copyTo(head, 0L, bom.size.toLong())
            if (head.readByteArray().contentEquals(bom)) {
                repeat(bom.size) { source.getBuffer().readByte() }
                return charset
            }
        }
        return default
    }
}
