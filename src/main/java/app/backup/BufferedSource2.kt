package app.backup

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/** Where bytes go (the carried Okio's sink): [write] moves [byteCount] bytes out of a [Buffer2]; [timeout] bounds it. */
interface BufferedSource2 : Closeable, Flushable {
    val timeout: TimeoutPolicy

    @Throws(IOException::class)
    fun write(source: Buffer2, byteCount: Long)
}
