package app.backup

import java.io.IOException

typealias BufferedSource2 = Source

/** A [BufferedSource] over [source]: what is read ahead waits in [getBuffer] until it is consumed. */
class RealBufferedSource(@JvmField val source: Source) : BufferedSource {
    private val buffer = Buffer2()
    private var closed = false

    override fun getBuffer(): Buffer2 = buffer

    @Throws(IOException::class)
    override fun request(byteCount: Long): Boolean {
        if (closed) throw IllegalStateException()
        while (buffer.size < byteCount) {
            if (source.read(buffer, 8192L) == -1L) return false
        }
        return true
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0L) { byteCount.toString() }
        if (closed) throw IllegalStateException()
        if (buffer.size == 0L && source.read(buffer, 8192L) == -1L) return -1L
        return buffer.read(sink, minOf(byteCount, buffer.size))
    }

    /** Reads ahead into this source's buffer and hands out copies, so that nothing is consumed here. */
    override fun peek(): BufferedSource = RealBufferedSource(object : Source {
        private var offset = 0L

        override fun read(sink: Buffer2, byteCount: Long): Long {
            if (!request(offset + 1)) return -1L
            val count = minOf(byteCount, buffer.size - offset)
            buffer.copyTo(sink, offset, count)
            offset += count
            return count
        }

        override fun close() {
        }
    })

    override fun close() {
        if (closed) return
        closed = true
        source.close()
    }
}
