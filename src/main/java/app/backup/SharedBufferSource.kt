package app.backup

import java.io.IOException
import java.util.concurrent.locks.ReentrantLock

/**
 * Storage that several streams write into at their own offsets (SharedBufferSink): [streamCount] counts the open
 * streams; once it has been [released] and the last stream closes, [release] frees it.
 */
abstract class SharedBufferSource {
    private val lock = ReentrantLock()

    @JvmField
    var streamCount = 0

    @JvmField
    var released = false

    fun lock(): Any = lock

    @Throws(IOException::class)
    abstract fun writeAt(offset: Long, source: Buffer2, byteCount: Long)

    @Throws(IOException::class)
    abstract fun flushBuffer()

    @Throws(IOException::class)
    abstract fun release()
}
