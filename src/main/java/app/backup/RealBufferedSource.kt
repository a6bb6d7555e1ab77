package app.backup

/** A [BufferedSink] over [sink]: what is written gathers in a [Buffer2] and goes on to [sink] at once. */
class RealBufferedSource(@JvmField val sink: BufferedSource2) : BufferedSink {
    private val buffer = Buffer2()

    override fun write(byteString: ByteString): BufferedSink {
        buffer.write(byteString)
        return emit()
    }

    override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
        buffer.write(source, offset, byteCount)
        return emit()
    }

    override fun writeAll(source: Source): Long {
        var total = 0L
        while (true) {
            val count = source.read(buffer, 8192L)
            if (count == -1L) return total
            total += count
            emit()
        }
    }

    private fun emit(): BufferedSink {
        val count = buffer.size
        if (count > 0L) sink.write(buffer, count)
        return this
    }
}
