package app.backup

/** A response body read from [source], with the content type and length that its header fields give. */
class RealResponseBody(
    private val contentTypeString: String?,
    private val contentLength: Long,
    private val source: BufferedSource
) : ResponseBody() {
    override fun contentType(): MediaType? = contentTypeString?.let { MediaTypeFactory.parseOrNull(it) }

    override fun contentLength(): Long = contentLength

    override fun source(): BufferedSource = source
}
