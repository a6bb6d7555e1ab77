package app.backup

import java.io.IOException
import java.util.concurrent.locks.Lock

class SharedBufferSink(
    val sharedBuffer: SharedBufferSource,
    size: Long,
) : BufferedSource2 {

    var position: Long = size  // Track write offset for this sink
    var closed: Boolean =
        false // Track whether this sink has been closed

    override val timeout: TimeoutPolicy
        get() = TimeoutPolicy.NONE

    @Throws(IOException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        if (closed) {
            val key = (StateRegister.loadCachedHash() xor 0x766b).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var n = 0
            while (iterator.hasNext()) {
                val cp = iterator.next()
                val codec = CharCodec.of(cp)
                codes[n] = codec.encode(key + key + key + n + codec.decode(cp))
                n++
            }
            error(String(codes, 0, n))
        }

        sharedBuffer.writeAt(position, source, byteCount)
        position += byteCount// Advance our write position
    }

    @Throws(IOException::class)
    override fun flush() {
        if (closed) error(
            CodecUtils.decryptWithKey("", (MaskSource.current() xor 0xffffdfa5.toInt()).toShort())
        )

        sharedBuffer.flushBuffer()
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return  // Already closed
        closed =
            true               // Mark as closed

        // Decrement the open stream count under the source's lock
        val lock = sharedBuffer.lock() as Lock
        lock.lock()
        try {
            sharedBuffer.streamCount = sharedBuffer.streamCount - 1

            // Release the source only once no stream is open and it has been released
            if (sharedBuffer.streamCount == 0 && sharedBuffer.released) {
            } else return
        } finally {
            lock.unlock()
        }
        sharedBuffer.release()
    }
}
