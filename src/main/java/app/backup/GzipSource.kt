package app.backup

import java.io.InputStream
import java.util.zip.GZIPInputStream

/** A [Source] that reads the gzip stream [source] gives, inflated (BridgeInterceptor's transparent gzip). */
class GzipSource(private val source: Source) : Source {
    private val compressed = Buffer2()

    private val input = object : InputStream() {
        override fun read(): Int {
            while (compressed.size == 0L) {
                if (source.read(compressed, 8192L) == -1L) return -1
            }
            return compressed.readByte().toInt() and 0xff
        }

        override fun close() = source.close()
    }

    private val inflated = lazy { BufferHelper.source(GZIPInputStream(input)) }

    override fun read(sink: Buffer2, byteCount: Long): Long = inflated.value.read(sink, byteCount)

    override fun close() = if (inflated.isInitialized()) inflated.value.close() else source.close()
}
