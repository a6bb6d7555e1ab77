/*
 * Immutable list of header name/value pairs stored in one flat array of alternating names and
 * values, with case-insensitive lookups, multimap and builder conversions, and date parsing. Order
 * and duplicates are kept. Equality and hashing compare the whole array in order and with case.
 */
package app.backup

import java.time.Instant
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet

class Headers internal constructor(
  private val namesAndValues: Array<String>,
) : Iterable<Pair<String, String>>, Marker3 {

  companion object {
    @JvmStatic
    fun of(vararg ss: String): Headers = fromNamesAndValues(ss)

    @JvmStatic
    fun ofMap(map: Map<String, String>): Headers = fromMap(map)
  }

  /**
   * Returns null when get finds no value; otherwise the found value is handed to
   * HttpDateFormat.parse.
   */
  fun getDate(name: String): Date? = get(name)?.let(HttpDateFormat::parse)

  operator fun get(name: String): String? = Companion.findValue(namesAndValues, name)

  /**
   * The set is sorted case-insensitively, so "Host" and "host" collapse into one entry, and the
   * result cannot be modified.
   */
  fun names(): Set<String> {
    val result = TreeSet(String.CASE_INSENSITIVE_ORDER)
    for (i in 0 until size) {
      result.add(name(i))
    }
    return Collections.unmodifiableSet(result)
  }

  @Deprecated(
    message = "moved to val",
    replaceWith = ReplaceWith(expression = "size"),
    level = DeprecationLevel.ERROR,
  )
  @get:JvmName("-deprecated_size")
  val sizeDeprecated: Int
    get() = size

  /**
   * Each pair takes two array slots, so a 6-slot array holds 3 headers.
   */
  val size: Int
    get() = namesAndValues.size / 2

  /**
   * The index is a pair index, not an array index: pair 1 reads slots 2 and 3.
   */
  fun name(i: Int): String = namesAndValues[i * 2]

  fun value(i: Int): String = namesAndValues[i * 2 + 1]

  fun byteCount(): Long {
    // Counts two extra bytes per array slot plus the length of every string. One header "Host"/"x"
    // gives 2*2 + 4 + 1 = 9.
    var result = 2L * namesAndValues.size
    for (i in 0 until namesAndValues.size) {
      result += namesAndValues[i].length
    }
    return result
  }

  override fun equals(other: Any?): Boolean = other is Headers && namesAndValues.contentEquals(other.namesAndValues)

  fun getInstant(name: String): Instant? = getDate(name)?.toInstant()

  override fun hashCode(): Int = namesAndValues.contentHashCode()

  /**
   * Copies all pairs into a new array before iterating, which allocates one Pair per header.
   */
  override fun iterator(): Iterator<Pair<String, String>> {
    return Array(size) { i ->
      name(i) to value(i)
    }.iterator()
  }

  /**
   * Names are matched ignoring case, and values keep header order. The list is only allocated on
   * the first match, and no match returns an empty list.
   */
  fun values(key: String): List<String> {
    var result: MutableList<String>? = null
    for (i in 0 until size) {
      if (key.equals(name(i), ignoreCase = true)) {
        if (result == null) {
          result = ArrayList(2)
        }
        result.add(value(i))
      }
    }
    return if (result != null) {
      Collections.unmodifiableList(result)
    } else {
      emptyList()
    }
  }

  /** Returns a multimap containing each of the headers in this object. */
  fun toMultimap(): Map<String, List<String>> {
    // Keys are lowercased with Locale.US, so "Accept" and "ACCEPT" share one list; the map is
    // returned without an unmodifiable wrapper.
    val result = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
    for (i in 0 until size) {
      val name = name(i).lowercase(Locale.US)

      var values = result[name]
      if (values == null) {
        values = ArrayList(2)
        result[name] = values
      }
      values.add(value(i))
    }
    return result
  }

  /**
   * Copies every name and value into a new store, so the builder never shares this instance's
   * array.
   */
  fun newBuilder(): HeadersStore = HeadersStore().apply {
    entryList().addAll(namesAndValues)
  }

  /**
   * Lists each header in order, leaving out the values of headers that Util.isSensitiveHeader
   * flags.
   */
  override fun toString() = buildString {
    for (i in 0 until size) {
      append(name(i))
      append("")
      append(if (Util.isSensitiveHeader(name(i))) "" else value(i))
      append("")
    }
  }
}
