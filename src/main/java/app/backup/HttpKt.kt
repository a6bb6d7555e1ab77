package app.backup

import java.io.File
import java.io.FileInputStream

/** Headers from names and values in turn, checked as [HeadersStore.add] checks them. */
internal fun fromNamesAndValues(namesAndValues: Array<out String>): Headers {
  require(namesAndValues.size % 2 == 0) { namesAndValues.size }
  val store = HeadersStore()
  for (i in namesAndValues.indices step 2) {
    store.add(namesAndValues[i].trim(), namesAndValues[i + 1])
  }
  return store.build()
}

internal fun fromMap(map: Map<String, String>): Headers =
  fromNamesAndValues(map.flatMap { listOf(it.key, it.value) }.toTypedArray())

/** The last value of the field [name] (in any case), or null. */
internal fun Headers.Companion.findValue(namesAndValues: Array<String>, name: String): String? {
  for (i in namesAndValues.size - 2 downTo 0 step 2) {
    if (name.equals(namesAndValues[i], ignoreCase = true)) {
      return namesAndValues[i + 1]
    }
  }
  return null
}

private val challengePart = Regex("""([^\s,="]+)(?:\s*=\s*("(?:[^"\\]|\\.)*"|[^\s,]*))?""")

/** The challenges of the fields named [headerName]: each bare token starts one, each name=value adds a parameter. */
fun Headers.parseChallenges(headerName: String): List<Challenge> {
  val result = mutableListOf<Challenge>()
  for (header in values(headerName)) {
    var params: MutableMap<String, String>? = null
    for (match in challengePart.findAll(header)) {
      val value = match.groups[2]?.value
      if (value == null) {
        params = LinkedHashMap()
        result.add(Challenge(match.groupValues[1], params))
      } else {
        params?.put(match.groupValues[1].lowercase(), value.removeSurrounding("\"").replace(Regex("""\\(.)"""), "$1"))
      }
    }
  }
  return result
}

internal fun ByteArray.checkOffsetAndCount(size: Long, offset: Long, count: Long) {
  if (offset or count < 0 || offset > size || size - offset < count) {
    throw ArrayIndexOutOfBoundsException("$size $offset $count")
  }
}

fun File.source(): Source = BufferHelper.source(FileInputStream(this))

fun Source.buffer(): BufferedSource = BufferHelper.buffer(this)

/** The `Host` field's value for [this]: the host, and the port unless it is the scheme's default. */
fun HttpUrl.toHostHeader(): String {
  val port = uri.port
  return if (port == -1 || port == (if (isHttps) 443 else 80)) host else "$host:$port"
}

/** False for a response that has no body by its request method or status (HEAD; 1xx, 204, 304). */
fun HttpResponse.promisesBody(): Boolean =
  request.method != "HEAD" && code !in 100..199 && code != 204 && code != 304
