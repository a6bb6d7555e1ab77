package app.backup

import java.io.IOException
import java.io.InputStream

/** A [BufferedSource] that is also read as an [InputStream] (LazyReader) and by eight-byte values (JournalWriteTask). */
interface SystemClock2 : BufferedSource {
    fun inputStream(): InputStream

    @Throws(IOException::class)
    fun readLong(): Long
}
