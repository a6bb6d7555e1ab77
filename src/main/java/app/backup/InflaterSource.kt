package app.backup

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/** A [Source] that inflates what [source] gives with [inflater] (the carried copy's DEFLATE reader). */
class InflaterSource(private val source: Source, private val inflater: Inflater) : Source {
    private val input = Buffer2()
    private var closed = false

    override fun read(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) { byteCount.toString() }
        if (closed) throw IllegalStateException()
        if (byteCount == 0L) return 0L
        val out = ByteArray(minOf(byteCount, 8192L).toInt())
        while (true) {
            val count = try {
                inflater.inflate(out)
            } catch (e: DataFormatException) {
                throw IOException(e)
            }
            if (count > 0) {
                sink.write(out, 0, count)
                return count.toLong()
            }
            if (inflater.finished() || inflater.needsDictionary()) return -1L
            if (inflater.needsInput()) {
                if (source.read(input, 8192L) == -1L) throw EOFException()
                inflater.setInput(input.readByteArray())
            }
        }
    }

    override fun close() {
        if (closed) return
        inflater.end()
        closed = true
        source.close()
    }
}
