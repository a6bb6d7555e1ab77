package app.backup

import java.io.File
import java.io.IOException

abstract class RequestBody {
  abstract fun contentType(): MediaType?

  /**
   * Returns the number of bytes that will be written to `sink` in a call to [writeTo], or
   * -1 if that count is unknown.
   */
  @Throws(IOException::class)
  open fun contentLength(): Long = -1L

  /**
   * Writes the content of this request to [sink].
   */
  @Throws(IOException::class)
  abstract fun writeTo(sink: BufferedSink)

  /**
   * Returns true if this body expects at most one call to [writeTo].
   *
   * The default value of this property is `false`.
   */
  open val isOneShot: Boolean
    get() = false

  /**
   * True if this request body will write duplex content as a part of the body.
   *
   * The default value of this property is `false`.
   */
  open val isDuplex: Boolean
    get() = false

  companion object {
    /** Returns a new request body that transmits this string. */
    @JvmStatic
    @JvmName("create")
    fun String.toRequestBody(contentType: MediaType? = null): RequestBody {
      var charset = Charsets.UTF_8
      if (contentType != null) {
        val resolved = contentType.charset()
        if (resolved == null) {
          charset = Charsets.UTF_8
        } else {
          charset = resolved
        }
      }
      val bytes = toByteArray(charset)
      return bytes.toRequestBody(contentType, 0, bytes.size)
    }

    /** Returns a new request body that transmits this. */
    @JvmStatic
    @JvmName("create")
    fun ByteString.toRequestBody(contentType: MediaType? = null): RequestBody = object : RequestBody() {
      override fun contentType(): MediaType? = contentType

      override fun contentLength(): Long = size.toLong()

      override fun writeTo(sink: BufferedSink) {
        sink.write(this@toRequestBody)
      }
    }

    /** Returns a new request body that transmits this. */
    @JvmStatic
    @JvmName("create")
    @JvmOverloads
    fun ByteArray.toRequestBody(
      contentType: MediaType? = null,
      offset: Int = 0,
      byteCount: Int = this.size
    ): RequestBody {
      this.checkOffsetAndCount(this.size.toLong(), offset.toLong(), byteCount.toLong())
      return object : RequestBody() {
        override fun contentType() = contentType

        override fun contentLength() = byteCount.toLong()

        override fun writeTo(sink: BufferedSink) {
          sink.write(this@toRequestBody, offset, byteCount)
        }
      }
    }

    /** Returns a new request body that transmits the content of this. */
    @JvmStatic
    @JvmName("create")
    fun File.asRequestBody(contentType: MediaType? = null): RequestBody = object : RequestBody() {
      override fun contentType(): MediaType? = contentType

      override fun contentLength(): Long = length()

      override fun writeTo(sink: BufferedSink) {
        source().use { source -> sink.writeAll(source) }
      }
    }

    @JvmStatic
    @JvmName("create")
    @Deprecated(
        message = "Moved to extension function. Put the 'content' argument first to fix Java",
        replaceWith = ReplaceWith("content.toRequestBody(contentType, offset, byteCount)",
            "okhttp3.RequestBody.Companion.toRequestBody"),
        level = DeprecationLevel.WARNING)
    @JvmOverloads
    fun create(
      contentType: MediaType?,
      content: ByteArray,
      offset: Int = 0,
      byteCount: Int = content.size
    ) = content.toRequestBody(contentType, offset, byteCount)

    @JvmStatic
    @JvmName("create")
    @Deprecated(
        message = "Moved to extension function. Put the 'content' argument first to fix Java",
        replaceWith = ReplaceWith("content.toRequestBody(contentType)",
            "okhttp3.RequestBody.Companion.toRequestBody"),
        level = DeprecationLevel.WARNING)
    fun create(contentType: MediaType?, content: ByteString) = content.toRequestBody(contentType)

    @JvmStatic
    @JvmName("create")
    @Deprecated(
        message = "Moved to extension function. Put the 'file' argument first to fix Java",
        replaceWith = ReplaceWith("file.asRequestBody(contentType)",
            "okhttp3.RequestBody.Companion.asRequestBody"),
        level = DeprecationLevel.WARNING)
    fun create(contentType: MediaType?, file: File) = file.asRequestBody(contentType)

    @JvmStatic
    @JvmName("create")
    @Deprecated(
        message = "Moved to extension function. Put the 'content' argument first to fix Java",
        replaceWith = ReplaceWith("content.toRequestBody(contentType)",
            "okhttp3.RequestBody.Companion.toRequestBody"),
        level = DeprecationLevel.WARNING)
    fun create(contentType: MediaType?, content: String) = content.toRequestBody(contentType)
  }
}
