package app.backup

import java.io.IOException

/** What the carried client's interceptors answer with: the response a call gets. */
typealias Response = HttpResponse

/** Reads or rewrites a call's request and its response on their way (BridgeInterceptor). */
fun interface Interceptor {
    @Throws(IOException::class)
    fun intercept(chain: Chain): Response

    /** The rest of a call: the request so far, and the step that sends a request on and returns its response. */
    interface Chain {
        fun request(): Request

        @Throws(IOException::class)
        fun proceed(request: Request): Response
    }
}
