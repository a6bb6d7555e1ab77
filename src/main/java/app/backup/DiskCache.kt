/*
 * Stores HTTP responses in a size-bounded DiskJournal and keeps request statistics. Keys come from
 * the shared CacheKeys applied to the request URL. A read runs get, then EntryCodec, then a
 * matches check; a write runs edit, then EntryCodec.writeTo, then EditorSink; an update rewrites
 * an existing entry through its snapshot's editor. The IOExceptions that get, put and update catch
 * around journal and codec calls end in null or a plain return. The counters are read and changed
 * only through methods synchronized on the instance.
 */
package app.backup

import java.io.Closeable
import java.io.File
import java.io.Flushable
import java.io.IOException

class DiskCache internal constructor(
    directory: File,
    maxSize: Long,
    fileSystem: FileSystem
) : Closeable, Flushable {

    constructor(directory: File, maxSize: Long) : this(directory, maxSize, FileSystem.SYSTEM)

    @get:Synchronized
    var totalCount = 0
        private set

    @get:Synchronized
    var hitCount = 0
        private set

    /**
     * Size, close, flush, delete, eviction and directory calls below all delegate to this journal.
     */
    internal val journal = DiskJournal(
        fileSystem, directory, APP_VERSION, 2,
        maxSize, EditorFactory.INSTANCE
    )

    internal var writeCount = 0

    internal var requestCount = 0

    @get:Synchronized
    var networkCount = 0
        private set

    val maxSize: Long
        get() = journal.maxSize()

    @Throws(IOException::class)
    fun size(): Long = journal.size()

    fun isClosed(): Boolean = journal.isClosed()

    @Throws(IOException::class)
    override fun close() = journal.close()

    @Throws(IOException::class)
    fun evictAll() = journal.delete()

    @Throws(IOException::class)
    override fun flush() = journal.flush()

    @Synchronized
    fun incrementAbortCount() {
        // Increments hitCount, the same counter trackResponse raises for pairs that have a job but
        // no context.
        hitCount++
    }

    @Throws(IOException::class)
    internal fun remove(m: Request) {
        journal.remove(keys.key(m.url()))
    }

    @Throws(IOException::class)
    internal fun flushJournal() = journal.evictAll()
    @Throws(IOException::class)
    internal fun initialize() = journal.initialize()

    /**
     * Opens the entry's snapshot, parses its metadata and returns the response only if it still
     * matches m; whatever was opened is closed before a null return.
     */
    internal fun getFromCache(m: Request): HttpResponse? {
        val key = keys.key(m.url())

        val snapshot: Snapshot = try {
            journal.get(key) ?: return null
        } catch (e: IOException) {
            return null
        }

        val entryCodec: EntryCodec = try {
            EntryCodec(snapshot.getSource(0))
        } catch (e: IOException) {
            Util.closeQuietly(snapshot)
            return null
        }

        val response = entryCodec.response(snapshot)
        if (!entryCodec.matches(m, response)) {
            response.body?.let { Util.closeQuietly(it) }
            return null
        }

        return response
    }

    internal fun putToCache(m: HttpResponse): CacheEditor? {
        val requestMethod = m.request().method()

        // A block-listed method removes any stored entry for the URL, and a failure to remove it
        // is ignored.
        if (BlockList.list.contains(m.request().method())) {
            try {
                remove(m.request())
            } catch (e: IOException) {
            }
            return null
        }
        // Only responses to this request method are stored.
        val cacheableMethod = CryptoUtil2.decodeWithKeys(
            "",
            (ElmSalt.value() xor 0x4cb2).toShort(),
            (ElmSalt.value() xor 0x5f48).toShort()
        )

        if (requestMethod != cacheableMethod) {
            return null
        }

        if (keys.hasVaryAll(m)) return null

        val entryCodec = EntryCodec(m)

        val codec: Editor = try {
            // A null editor means nothing is written, so null is returned.
            journal.edit(keys.key(m.request().url())) ?: return null
        } catch (e: IOException) {
            return null
        }

        try {
            entryCodec.writeTo(codec)
            return EditorSink(this, codec)
        } catch (e: IOException) {
        }
        // Reached only after writeTo threw, so the half-written editor is aborted.
        closeQuietly(codec)
        return null
    }

    internal fun updateCache(cached: HttpResponse, network: HttpResponse) {
        val entryCodec = EntryCodec(network)
        // Assumes the cached response's body is a CachedBody; any other body type fails this cast
        // with ClassCastException.
        val snapshot = (cached.body as CachedBody).snapshot()

        val editor: Editor = try {
            snapshot.edit() ?: return
        } catch (e: IOException) {
            return
        }

        try {
            entryCodec.writeTo(editor)
            editor.commit()
            return
        } catch (e: IOException) {
        }
        closeQuietly(editor)
    }

    @Synchronized
    internal fun getWriteCountSynced(): Int { return writeCount }

    @Synchronized
    internal fun trackResponse(m: ContextJobPair) {

        totalCount++

        if (m.context != null) {
            networkCount++
        } else if (m.job != null) {
            hitCount++
        }
    }

    @Synchronized
    internal fun getRequestCountSynced(): Int { return requestCount }

    @JvmName("-deprecated_directory")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "directory"),
        level = DeprecationLevel.ERROR)
    /**
     * The ERROR level stops Kotlin callers from compiling against this; Java can still call it
     * under its JVM name.
     */
    fun `-deprecated_directory`(): File {return journal.directory()}

    @Throws(IOException::class)
    fun getUrls(): MutableIterator<String> {
        return UrlIterator(this)
    }

    @get:JvmName("directory")
    val directory: File
        get() = journal.directory()


    companion object {
        @JvmStatic
        fun keyFor(url: HttpUrl): String {
            return keys.key(url)
        }

        @JvmField
        val DISK_READ = 0
        @JvmField
        val DISK_WRITE = 2
        // Aborts a non-null editor and swallows any IOException; a null editor is a no-op.
        private fun closeQuietly(editor: Editor?) = try {
            editor?.abort()
        } catch (e: IOException) {}

        @JvmField
        val APP_VERSION = 201105

        @JvmField
        val VALUE_COUNT = 1

        @JvmField
        val keys = CacheKeys(null)
    }



}
