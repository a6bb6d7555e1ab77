/*
 * Represents an HTTP response: request, status, message, headers, optional body, links to network,
 * cache and prior responses, and send and receive times. Header lookups delegate to headers, and
 * cacheControl is parsed from them on first read and kept in a private field. Trailers and close
 * go through the nullable exchange and body, and throw IllegalStateException when those are
 * missing. Diagnostic texts and challenge header names are computed at run time by
 * decodeCodePoints or cipher helpers.
 */
package app.backup

import java.io.Closeable
import java.io.IOException
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_PROXY_AUTH
import java.net.HttpURLConnection.HTTP_SEE_OTHER
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

/** Rebuilds a string by mapping each code point of [encoded] through [transform]. */
internal inline fun decodeCodePoints(encoded: String, transform: (index: Int, code: Int) -> Int): String {
    // One slot per UTF-16 char; only the first count slots reach the result.
    val codes = IntArray(encoded.length)
    val reader = CodePointIterator(encoded)
    var count = 0
    while (reader.hasNext()) {
        val point = reader.next()
        val codec = CodePointCodec.of(point)
        // Each point is decoded by its own codec, transformed with its ordinal count rather than a
        // char offset, and re-encoded by the same codec.
        codes[count] = codec.encode(transform(count, codec.decode(point)))
        count++
    }
    // Java's String(int[], offset, count) throws IllegalArgumentException if a transformed value
    // is not a valid code point.
    return String(codes, 0, count)
}

/**
 * All constructor values are read-only properties; the only mutable state is the cached
 * CacheControl, and Closeable is honoured by closing body.
 */
class HttpResponse(
    val request: Request,
    val protocol: ResponseProtocol,
    val message: String,
    @get:JvmName("getCodeAlt") val code: Int,
    val handshake: Handshake?,
    @get:JvmName("headersAlt") val headers: Headers,
    val body: ResponseBody?,
    val networkResponse: HttpResponse?,
    val cacheResponse: HttpResponse?,
    val priorResponse: HttpResponse?,
    val sentRequestAtMillis: Long,
    val receivedResponseAtMillis: Long,
    val exchange: Exchange?,
) : Closeable {

    private var lazyCacheControl: CacheControl? = null

    /** Parsed from [headers] on first use and cached afterwards. */
    val cacheControl: CacheControl
        get() {
            // parse runs only while the slot is still null; later reads return the stored result.
            var result = lazyCacheControl
            if (result == null) {
                result = CacheControl.parse(headers)
                lazyCacheControl = result
            }
            return result
        }

    @JvmOverloads
    fun header(name: String, default: String? = null): String? {
        return headers[name] ?: default
    }

    fun headers(name: String): List<String> {
        return headers.values(name)
    }

    @Throws(IOException::class)
    fun trailers(): Headers {
        // checkNotNull throws IllegalStateException when there is no exchange; its message lambda,
        // from StringCipher.decode over KeySource-derived values narrowed to their low 16 bits,
        // runs only in that case.
        return checkNotNull(exchange) {
            StringCipher.decode(
                "",
                (KeySource.value() xor 0xffffade5.toInt()).toShort(),
                (KeySource.value() xor 0xffffc153.toInt()).toShort(),
            )
        }.headers()
    }

    /**
     * Peeks up to [byteCount] bytes from the response body and returns them as a new response
     * body. If fewer than [byteCount] bytes are in the response body, the full response body is
     * returned. If more than [byteCount] bytes are in the response body, the returned value will
     * be truncated to [byteCount] bytes.
     *
     * **Warning:** this method **does not** limit the amount of memory allocated. If the
     * underlying response body is large and [byteCount] is unbounded, the peaked response body
     * may cause your application to run out of memory.
     */
    @Throws(IOException::class)
    fun peekBody(byteCount: Long): ResponseBody {
        // body!! throws NullPointerException when the response has no body.
        val peeked = body!!.source().peek()
        val buffer = Buffer2()
        peeked.request(byteCount)
        // Copies the smaller of byteCount and what the peeked buffer holds: a buffer of 4 bytes
        // gives 4 for byteCount 10 and 2 for byteCount 2.
        buffer.write(peeked, minOf(byteCount, peeked.buffer.size))
        return ResponseBody.create(buffer, body.contentType(), buffer.size)
    }

    val isSuccessful: Boolean
        /**
         * Returns true if the code is in [200..300), which means the request was successfully
         * received, understood, and accepted.
         */
        get() = code in 200..299

    /**
     * Returns the authentication challenges parsed from the headers of a 401 or 407 response.
     * For any other code this returns an empty list.
     */
    fun challenges(): List<Challenge> {
        // Only 401 and 407 choose a header name; any other code exits through the non-local return
        // in else before parsing.
        val responseField = when (code) {
            HTTP_UNAUTHORIZED -> TextCipher.unmask(
                "",
                (SeedSource.value() xor 0x6d9b).toShort(),
                (SeedSource.value() xor 0x26e7).toShort(),
            )
            // For 407 each code point gains three times mask plus its index: with mask m, index 2
            // maps c to c + 3m + 2.
            HTTP_PROXY_AUTH -> {
                val mask = (MaskSource.value() xor 0x649e).toShort()
                decodeCodePoints("") { i, c -> mask + mask + mask + i + c }
            }
            else -> return emptyList()
        }
        return headers.parseChallenges(responseField)
    }

    /** True for the redirect codes 300 to 303, 307 and 308. */
    val isRedirect: Boolean
        get() = when (code) {
            // HttpURLConnection has no constants for 307 and 308; 304 and 305 are absent, so they
            // yield false.
            308, 307,
            HTTP_MULT_CHOICE,
            HTTP_MOVED_PERM,
            HTTP_MOVED_TEMP,
            HTTP_SEE_OTHER,
                -> true

            else -> false
        }

    fun newBuilder(): ResponseBuilder = ResponseBuilder(this)

    /**
     * Interleaves protocol, code, message and request.url with four fragments recomputed on every
     * call, ending with '}'.
     */
    override fun toString(): String {
        val builder = StringBuilder(
            CharCipher.decode(
                "",
                (SaltSource.value() xor 0xffffc938.toInt()).toShort(),
                (SaltSource.value() xor 0xfffff646.toInt()).toShort(),
            ),
        ).append(protocol)
        // Without the parentheses, + would bind before infix xor; at index 0 the term is just
        // firstMask, so the first point shifts by firstMask.
        val firstMask = (OffsetSource.value() xor 0xffff9942.toInt()).toShort()
        val firstStep = (OffsetSource.value() xor 0xffffe33d.toInt()).toShort()
        builder.append(decodeCodePoints("") { i, c -> (i * firstStep xor firstMask.toInt()) + c }).append(code)
        val secondMask = (OffsetSource.value() xor 0xffffb853.toInt()).toShort()
        val secondStep = (OffsetSource.value() xor 0xffffe072.toInt()).toShort()
        // Mirrors the first separator but subtracts, so at index 0 the point drops by secondMask.
        return builder.append(decodeCodePoints("") { i, c -> c - (i * secondStep xor secondMask.toInt()) })
            .append(message)
            .append(
                TextCipher.unscramble(
                    "",
                    (ShiftSource.value() xor 0x33d9).toShort(),
                    (ShiftSource.value() xor 0x685c).toShort(),
                ),
            )
            .append(request.url)
            .append('}')
            .toString()
    }

    /**
     * Throws IllegalStateException without a body, its message built by subtracting mask + i from
     * each code point; otherwise closes the body.
     */
    override fun close() = checkNotNull(body) {
        val mask = (MaskSource.value() xor 0x159a).toShort()
        decodeCodePoints("") { i, c -> c - (mask + i) }
    }.close()

    /**
     * These accessors just return their properties; DeprecationLevel.ERROR makes Kotlin calls fail
     * to compile while the methods stay in the bytecode for Java and compiled callers.
     */
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "body"),
        level = DeprecationLevel.ERROR,
    )
    fun body(): ResponseBody? = body

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "cacheControl"),
        level = DeprecationLevel.ERROR,
    )
    fun cacheControl(): CacheControl = cacheControl

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "cacheResponse"),
        level = DeprecationLevel.ERROR,
    )
    fun cacheResponse(): HttpResponse? = cacheResponse

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "code"),
        level = DeprecationLevel.ERROR,
    )
    fun code(): Int = code

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "handshake"),
        level = DeprecationLevel.ERROR,
    )
    fun handshake(): Handshake? = handshake

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "headers"),
        level = DeprecationLevel.ERROR,
    )
    fun headers(): Headers = headers

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "message"),
        level = DeprecationLevel.ERROR,
    )
    fun message(): String = message

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "networkResponse"),
        level = DeprecationLevel.ERROR,
    )
    fun networkResponse(): HttpResponse? = networkResponse

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "priorResponse"),
        level = DeprecationLevel.ERROR,
    )
    fun priorResponse(): HttpResponse? = priorResponse

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "protocol"),
        level = DeprecationLevel.ERROR,
    )
    fun protocol(): ResponseProtocol = protocol

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "receivedResponseAtMillis"),
        level = DeprecationLevel.ERROR,
    )
    fun receivedResponseAtMillis(): Long = receivedResponseAtMillis

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "request"),
        level = DeprecationLevel.ERROR,
    )
    fun request(): Request = request

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "sentRequestAtMillis"),
        level = DeprecationLevel.ERROR,
    )
    fun sentRequestAtMillis(): Long = sentRequestAtMillis
}
