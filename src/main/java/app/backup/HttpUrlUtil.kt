package app.backup

import java.net.IDN
import java.net.InetAddress
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/** Host names as the HTTP client compares them (CookieBuilder, Cookie); the helpers below serve the same Kotlin copies. */
object HttpUrlUtil {
  /** [host] in lowercase ASCII (an IPv6 literal in its numeric form), or null if it can't name a host. */
  @JvmStatic
  fun canonicalize(host: String): String? {
    if (host.contains(':')) {
      return try {
        InetAddress.getByName(host.removePrefix("[").removeSuffix("]")).hostAddress
      } catch (e: UnknownHostException) {
        null
      }
    }
    val ascii = try {
      IDN.toASCII(host).lowercase(Locale.US)
    } catch (e: IllegalArgumentException) {
      return null
    }
    if (ascii.isEmpty() || ascii.any { it <= ' ' || it >= '\u007f' || it in "#%/:?@[\\]" }) return null
    return ascii
  }
}

internal fun String.toCanonicalHost(): String? = HttpUrlUtil.canonicalize(this)

/** True if this host is written as an IPv4 or IPv6 address. */
internal fun String.canParseAsIpAddress(): Boolean = matches(Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)"))

/** The index of the first [delimiter] in [input] from [pos] to [limit], or [limit] if there is none. */
internal fun delimiterOffset(input: String, pos: Int, limit: Int, delimiter: Int): Int {
  for (i in pos until limit) {
    if (input[i].code == delimiter) return i
  }
  return limit
}

internal fun String.trimSubstring(startIndex: Int, endIndex: Int): String = substring(startIndex, endIndex).trim()

internal val UTC: TimeZone = TimeZone.getTimeZone("GMT")

internal fun TimeZone.newCalendar(): Calendar = GregorianCalendar(this, Locale.US)

/** [date] as HTTP header fields write dates (RFC 7231), the form [HttpDateFormat] reads. */
internal fun formatHttpDate(date: Date): String =
  SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = UTC }.format(date)

internal fun ByteArray.toByteString(): ByteString = ByteString(this)
