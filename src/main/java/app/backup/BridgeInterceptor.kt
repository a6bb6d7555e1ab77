/*
 * Completes the caller's request before it goes to the network and adapts the response before it
 * comes back. Headers the caller left out are added to a builder: body type, body length or a
 * framing header, a host header, a preset header, an encoding request, cookies from cookieJar and
 * a client header. chain.proceed sends the request, and the response headers go back to cookieJar.
 * If this method itself asked for gzipEncoding and the response uses it, the body is wrapped in
 * GzipSource before it is returned.
 */
package app.backup

import java.io.IOException

/**
 * Bridges from application code to network code.
 * 首先,它根据用户请求建立网络请求
 * 然后它继续调用网络从网络获得响应
 * 最后建立用户响应
 */
class BridgeInterceptor(@JvmField val cookieJar: CookieJar) : Interceptor {

    /**
     * Every header added here goes on requestBuilder, never on userRequest, so the null checks
     * below still see only what the caller set.
     */
    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val userRequest = chain.request()
        val requestBuilder = userRequest.newBuilder()

        val body = userRequest.body
        // typeHeader and lengthHeader are computed outside the body check because the response
        // step reuses them: lengthHeader is removed from a decompressed response, and typeHeader's
        // value is copied into the new body.
        val typeHeader = uEj.xD("", (Qn.Lw() xor 0xffffb051.toInt()).toShort(),
                (Qn.Lw() xor 0xffff8083.toInt()).toShort())
        val lengthHeader = WEj.uD("", (Tj.jg() xor 0xffffac69.toInt()).toShort(),
                (Tj.jg() xor 0xffff9c45.toInt()).toShort())
        if (body != null) {
            //请求头增加请求体的类型和长度
            val contentType = body.contentType()
            // A null media type leaves the type header as userRequest had it.
            if (contentType != null) {
                requestBuilder.header(typeHeader, contentType.toString())
            }

            val contentLength = body.contentLength()
            val framingHeader = rEj.XD("", (Qn.Lw() xor 0xffffbcbf.toInt()).toShort(),
                    (Qn.Lw() xor 0xffff876c.toInt()).toShort())
            // -1 means the length is unknown. A known length such as 512 is written as "512" and
            // the framing header is removed. Otherwise the framing header is set and lengthHeader
            // is removed, so the two never go out together.
            if (contentLength != -1L) {
                requestBuilder.header(lengthHeader, contentLength.toString())
                requestBuilder.removeHeader(framingHeader)
            } else {
                // The framing header's value is built one code point at a time, each shifted by
                // key + key + count; count ends as the number of code points written.
                val key = (Od.kE() xor 0xffffa56d.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = xj("")
                var count = 0
                while (cursor.Qrt()) {
                    val codePoint = cursor.Irt()
                    val glyph = KH.XA(codePoint)
                    codes[count] = glyph.QtM(glyph.ItM(codePoint) - (key + key + count))
                    count++
                }
                requestBuilder.header(framingHeader, String(codes, 0, count))
                requestBuilder.removeHeader(lengthHeader)
            }
        }

        //请求头增加主机的信息
        val hostKey = (Qn.Lw() xor 0xffffad92.toInt()).toShort().toInt()
        val hostCodes = IntArray("".length)
        val hostCursor = xj("")
        var hostCount = 0
        while (hostCursor.Qrt()) {
            val hostCodePoint = hostCursor.Irt()
            val hostGlyph = KH.XA(hostCodePoint)
            hostCodes[hostCount] = hostGlyph.QtM((hostKey xor hostCount) + hostGlyph.ItM(hostCodePoint))
            hostCount++
        }
        val hostHeader = String(hostCodes, 0, hostCount)
        val host = userRequest.header(hostHeader)
        // This becomes true only when this method adds the encoding request itself. A caller who
        // chose an encoding therefore gets the response bytes unchanged.
        var transparentGzip = false
        // A host header set by the caller wins; only a missing one is derived from the URL through
        // toHostHeader.
        if (host == null) {
            requestBuilder.header(hostHeader, userRequest.url.toHostHeader())
        }

        val presetHeader = REj.KD("", (Jv.Yz() xor 0x7b3).toShort(), (Jv.Yz() xor 0x1e19).toShort())
        // presetHeader gets a computed value only when the caller left it unset.
        if (userRequest.header(presetHeader) == null) {
            val key = (KE.BJ() xor 0x15d).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = xj("")
            var count = 0
            while (cursor.Qrt()) {
                val codePoint = cursor.Irt()
                val glyph = KH.XA(codePoint)
                codes[count] = glyph.QtM(glyph.ItM(codePoint) - (key xor count))
                count++
            }
            requestBuilder.header(presetHeader, String(codes, 0, count))
        }

        // 调用方未指定编码时，透明地请求压缩的响应体
        val encodingRequestHeader = zEj.kp("", (Jv.Yz() xor 0x6b76).toShort())
        val requestedEncoding = userRequest.header(encodingRequestHeader)
        val gzipEncoding = REj.wD("", (Tj.jg() xor 0xffff8aeb.toInt()).toShort())
        if (requestedEncoding == null) {
            val key = (KE.BJ() xor 0x28a6).toShort().toInt()
            val key2 = (KE.BJ() xor 0x7bc8).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = xj("")
            var count = 0
            while (cursor.Qrt()) {
                val codePoint = cursor.Irt()
                val glyph = KH.XA(codePoint)
                codes[count] = glyph.QtM(glyph.ItM(codePoint) - (key + count) - key2)
                count++
            }
            // Encoding is requested only if both encodingRequestHeader and the header named by
            // this loop are absent; only then is transparentGzip set.
            if (userRequest.header(String(codes, 0, count)) == null) {
                requestBuilder.header(encodingRequestHeader, gzipEncoding)
                transparentGzip = true
            }
        }

        //请求头增加cookie
        val cookies = this.cookieJar.loadForRequest(userRequest.url)
        // An empty cookie list adds no cookie header at all, not an empty one.
        if (!cookies.isEmpty()) {
            val key = (KR.qV() xor 0xffff929a.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = xj("")
            var count = 0
            while (cursor.Qrt()) {
                val codePoint = cursor.Irt()
                val glyph = KH.XA(codePoint)
                codes[count] = glyph.QtM(key + key + key + count + glyph.ItM(codePoint))
                count++
            }
            // The header name comes from the loop above; the value is all the cookies joined by
            // cookieHeader.
            requestBuilder.header(String(codes, 0, count), cookieHeader(cookies))
        }

        val clientHeader = WEj.yD("", (Qn.Lw() xor 0xffffb8e0.toInt()).toShort(),
                (Qn.Lw() xor 0xffff851b.toInt()).toShort())
        // The client header falls back to a fixed computed value only when the caller set none.
        if (userRequest.header(clientHeader) == null) {
            requestBuilder.header(clientHeader, pEj.yp("", (Ji.QI() xor 0x732).toShort()))
        }

        //上面的操作是在请求头增加字段
        val networkResponse = chain.proceed(requestBuilder.build())
        // cookieJar receives the headers as the network sent them, keyed by the caller's URL,
        // before any header is removed below.
        cookieJar.receiveHeaders(userRequest.url, networkResponse.headers)

        // request(userRequest) makes the returned response report the caller's request, not the
        // request with the added headers.
        val responseBuilder = networkResponse.newBuilder().request(userRequest)

        //解析网络请求的响应头，如果服务器将正文的内容压缩传输，则解压
        if (transparentGzip) {
            val encodingResponseHeader = rEj.Qp("", (Ji.QI() xor 0x576e).toShort())
            // The match ignores case, and a missing header fails it. promisesBody skips responses
            // that carry no body.
            if (gzipEncoding.equals(networkResponse.header(encodingResponseHeader), ignoreCase = true) &&
                    networkResponse.promisesBody()) {
                val responseBody = networkResponse.body
                if (responseBody != null) {
                    val gzipSource = GzipSource(responseBody.source())
                    // The encoding and length headers are removed because the body is now
                    // decompressed and its length is unknown, matching the -1 passed to
                    // RealResponseBody.
                    responseBuilder.headers(networkResponse.headers.newBuilder()
                            .removeAll(encodingResponseHeader)
                            .removeAll(lengthHeader)
                            .build())
                    val contentType = networkResponse.header(typeHeader)
                    responseBuilder.body(RealResponseBody(contentType, -1L, gzipSource.buffer()))
                }
            }
        }

        // When nothing is decompressed, this is the network response with only its request
        // replaced.
        return responseBuilder.build()
    }

    /** Returns the cookies joined as `name=value` pairs.  */
    private fun cookieHeader(cookies: List<Cookie>): String {
        val cookieHeader = StringBuilder()
        // Cookies are written in list order, with a separator before every one but the first. For
        // example, a=1 and b=2 become "a=1", then the separator, then "b=2".
        for (i in cookies.indices) {
            val cookie = cookies[i]
            if (i > 0) {
                val key = (Tj.jg() xor 0xfffff1fb.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = xj("")
                var count = 0
                while (cursor.Qrt()) {
                    val codePoint = cursor.Irt()
                    val glyph = KH.XA(codePoint)
                    codes[count] = glyph.QtM(glyph.ItM(codePoint) - (key + key + key + count))
                    count++
                }
                cookieHeader.append(String(codes, 0, count))
            }
            cookieHeader.append(cookie.name).append('=').append(cookie.value)
        }
        return cookieHeader.toString()
    }
}
