/*
 * Declares operations on an exchange: reading its request and headers, editing headers, enqueuing
 * bytes, cancelling, and counting bytes read.
 */
package app.backup

interface Exchange {
    fun requestBuilder(): Request

    fun removeHeader(requestBody: String): Boolean

    fun replaceHeader(transferEncoding: Int, requestBuilder: String): Boolean

    fun enqueue(cursorParams: ByteString): Boolean

    fun cancel(): Unit

    fun bytesRead(): Long

    fun headers(): Headers
}
