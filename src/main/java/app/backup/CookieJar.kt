package app.backup

/** Keeps the cookies of the carried client: those a request to a URL carries, and those a response sets. */
interface CookieJar {
    fun loadForRequest(url: HttpUrl): List<Cookie>

    fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>)

    /** Keeps the cookies that the `Set-Cookie` fields in [headers] of a response from [url] set. */
    fun receiveHeaders(url: HttpUrl, headers: Headers) {
        val cookies = Cookie.parseAll(url, headers)
        if (cookies.isNotEmpty()) saveFromResponse(url, cookies)
    }
}
