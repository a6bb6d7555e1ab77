/*
 * Models one HTTP cookie and moves it between header text and objects. The companion's parse reads
 * a single Set-Cookie value in the context of the request URL. Along the way it resolves Max-Age
 * against Expires, checks the Domain attribute against the host and the public suffix list, and
 * picks a default path. parseAll applies parse to every Set-Cookie header in a Headers. matches
 * decides whether a stored cookie goes with a request. toString writes the cookie back as
 * attribute text, and equals and hashCode cover all nine fields.
 */
package app.backup

import java.io.IOException
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.regex.Pattern

/**
 * A cookie with a name, a value, an expiry and the domain and path it applies to.
 * [toString] renders it in `Set-Cookie` form.
 */
class Cookie internal constructor(
  /** Returns this cookie's name. */
  public val name: String,
  /** Returns this cookie's value. */
  public val value: String,
  /** Returns the time when this cookie expires, as the number of milliseconds since the epoch. */
  public val expiresAt: Long,
  domain: String,
  path: String,
  secure: Boolean,
  httpOnly: Boolean,
  persistent: Boolean,
  hostOnly: Boolean
) {
  /** Returns the domain this cookie applies to. */
  public val domain: String

  /** Returns the path this cookie applies to. */
  public val path: String

  /** Returns true if this cookie may only be sent over HTTPS. */
  public val secure: Boolean

  /** Returns true if this cookie has the HttpOnly attribute. */
  public val httpOnly: Boolean

  /**
   * Returns true if this cookie requires an exact host match. If false, subdomains of [domain]
   * match too.
   */
  public val hostOnly: Boolean

  /** Returns true if this cookie carries an expiry. */
  public val persistent: Boolean

  init {
    this.domain = domain
    this.path = path
    this.secure = secure
    this.httpOnly = httpOnly
    this.persistent = persistent
    this.hostOnly = hostOnly
  }

  public fun matches(url: HttpUrl): Boolean {
    val domainMatch = if (hostOnly) {
      url.host == domain
    } else {
      domainMatch(url.host, domain)
    }
    if (!domainMatch) return false

    if (!pathMatch(url, path)) return false

    if (secure && !url.isHttps) return false

    return true
  }

  /**
   * All nine stored fields take part, including the flags, so two cookies with the same name and
   * value but a different path or expiry are not equal.
   */
  override fun equals(other: Any?): Boolean {
    return other is Cookie &&
        other.name == name &&
        other.value == value &&
        other.expiresAt == expiresAt &&
        other.domain == domain &&
        other.path == path &&
        other.secure == secure &&
        other.httpOnly == httpOnly &&
        other.persistent == persistent &&
        other.hostOnly == hostOnly
  }

  /**
   * Combines the same nine fields as equals, starting at 17 and multiplying by 31 at each step.
   * Objects that are equal therefore always share a hash code.
   */
  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + name.hashCode()
    result = 31 * result + value.hashCode()
    result = 31 * result + expiresAt.hashCode()
    result = 31 * result + domain.hashCode()
    result = 31 * result + path.hashCode()
    result = 31 * result + secure.hashCode()
    result = 31 * result + httpOnly.hashCode()
    result = 31 * result + persistent.hashCode()
    result = 31 * result + hostOnly.hashCode()
    return result
  }

  override fun toString(): String = toString(false)

  /**
   * The text starts with name=value. If persistent is set, an expiry attribute follows. If the
   * cookie is not host-only, a domain attribute follows, with an extra marker when
   * forObsoleteRfc2965 is true. A path attribute is always written. Labels for secure and httpOnly
   * are added only when those flags are set.
   */
  public fun toString(forObsoleteRfc2965: Boolean): String = buildString {
    append(name).append('=').append(value)
    if (persistent) {
      // parse stores Long.MIN_VALUE only for a Max-Age of zero or less. That case gets its own
      // fixed text instead of a formatted date.
      if (expiresAt == Long.MIN_VALUE) {
        val key = (SeedStore.load() xor 0xffffa0f1.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
          val codePoint = reader.next()
          val mapping = CharMapping.forCodePoint(codePoint)
          codes[i] = mapping.fromCode((key.toInt() xor i) + mapping.toCode(codePoint))
          i++
        }
        append(String(codes, 0, i))
      } else {
        val key = (SeedCache.read() xor 0x45da).toShort()
        val offset = (SeedCache.read() xor 0x3286).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
          val codePoint = reader.next()
          val mapping = CharMapping.forCodePoint(codePoint)
          codes[i] = mapping.fromCode(key + i + mapping.toCode(codePoint) + offset)
          i++
        }
        // Any other expiry is written as an HTTP date through formatHttpDate.
        append(String(codes, 0, i)).append(formatHttpDate(Date(expiresAt)))
      }
    }
    if (!hostOnly) {
      append(TextRotation.decode("", (SeedBank.fetch() xor 0x7134).toShort()))
      if (forObsoleteRfc2965) {
        append(TextSwap.decode("", (SeedPool.take() xor 0x10f3).toShort()))
      }
      append(domain)
    }
    append(TextTwist.decode("", (SeedTable.lookup() xor 0xffff9c7c.toInt()).toShort())).append(path)
    if (secure) {
      val key = (SeedCache.read() xor 0x947).toShort()
      val offset = (SeedCache.read() xor 0x1ede).toShort()
      val codes = IntArray("".length)
      val reader = CodePointReader("")
      var i = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapping = CharMapping.forCodePoint(codePoint)
        codes[i] = mapping.fromCode(mapping.toCode(codePoint) - (key + i) - offset)
        i++
      }
      append(String(codes, 0, i))
    }
    if (httpOnly) {
      append(TextShuffle.decode("", (SeedStore.load() xor 0xffff9940.toInt()).toShort()))
    }
  }

  /**
   * With DeprecationLevel.ERROR, any Kotlin call to these accessor functions fails to compile. The
   * replaceWith expression points to the property of the same name.
   */
  @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "name"), level = DeprecationLevel.ERROR)
  public fun name(): String = name

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "value"), level = DeprecationLevel.ERROR)
  public fun value(): String = value

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "persistent"), level = DeprecationLevel.ERROR)
  public fun persistent(): Boolean = persistent

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "expiresAt"), level = DeprecationLevel.ERROR)
  public fun expiresAt(): Long = expiresAt

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "hostOnly"), level = DeprecationLevel.ERROR)
  public fun hostOnly(): Boolean = hostOnly

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "domain"), level = DeprecationLevel.ERROR)
  public fun domain(): String = domain

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "path"), level = DeprecationLevel.ERROR)
  public fun path(): String = path

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "httpOnly"), level = DeprecationLevel.ERROR)
  public fun httpOnly(): Boolean = httpOnly

  @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "secure"), level = DeprecationLevel.ERROR)
  public fun secure(): Boolean = secure

  companion object {
    private val YEAR_PATTERN = Pattern.compile(TextCipher.decodeMixed("",
        (SeedPool.take() xor 0x36d8).toShort(), (SeedPool.take() xor 0x1d1).toShort()))

    private val MONTH_PATTERN = Pattern.compile(TextMask.decodeMixed("",
        (SeedPool.take() xor 0x5fb8).toShort(), (SeedPool.take() xor 0x3876).toShort()))

    private val DAY_OF_MONTH_PATTERN = Pattern.compile(TextRotation.decodeMixed("",
        (SeedPool.take() xor 0x4bf1).toShort(), (SeedPool.take() xor 0x3030).toShort()))

    private val TIME_PATTERN = Pattern.compile(TextScramble.decodeMixed("",
        (SeedVault.value() xor 0xffff9cb0.toInt()).toShort(), (SeedVault.value() xor 0xfffffc2a.toInt()).toShort()))

    /** Latest expiry a parsed cookie may carry (the last millisecond of the year 9999). */
    private const val MAX_DATE = 253402300799999L

    /**
     * Uses the system clock for "now", which affects only how Max-Age is turned into an absolute
     * expiry.
     */
    @JvmStatic
    @Throws(IOException::class, CloneNotSupportedException::class)
    public fun parse(url: HttpUrl, setCookie: String): Cookie? = parse(System.currentTimeMillis(), url, setCookie)

    /**
     * Returns null when the cookie is rejected as a whole. Invalid single attributes are skipped
     * and do not reject the cookie. Because the time is passed in, the result depends only on the
     * arguments.
     */
    internal fun parse(currentTimeMillis: Long, url: HttpUrl, setCookie: String): Cookie? {
      var pos = 0
      val limit = setCookie.length
      // The name=value pair is the text before the first ';'. If no '=' appears in that segment,
      // the cookie is rejected.
      var pos0 = delimiterOffset(setCookie, pos, limit, ';'.code)
      var pos12 = delimiterOffset(setCookie, pos, pos0, '='.code)
      if (pos12 == pos0) return null // Missing '='.
      val nameValuePair = Pair(setCookie.trimSubstring(pos, pos12),
          setCookie.trimSubstring(pos12 + 1, pos0))
      val name = nameValuePair.first
      val value = nameValuePair.second
      // An empty name, or a NUL character in the name or value, rejects the cookie.
      if (name.isEmpty() || name.indexOf('\u0000') != -1 || value.indexOf('\u0000') != -1) return null
      // Until attributes say otherwise, these defaults hold: expiry at MAX_DATE, deltaSeconds -1
      // meaning no Max-Age seen, and hostOnly true until a Domain attribute is accepted.
      var expiresAt = MAX_DATE
      var deltaSeconds: Long = -1
      var domain: String? = null
      var path: String? = null
      var secureOnly = false
      var httpOnly = false
      var hostOnly = true
      var persistent = false
      pos = pos0 + 1
      // Each pass reads one ';'-separated attribute. An attribute without '=' gets an empty value,
      // and unknown names are ignored. When an attribute repeats, the last valid one wins. Parse
      // failures are caught inside each branch, so one bad attribute leaves the others in effect.
      while (pos < limit) {
        pos0 = delimiterOffset(setCookie, pos, limit, ';'.code)
        pos12 = delimiterOffset(setCookie, pos, pos0, '='.code)
        val attributeName = setCookie.trimSubstring(pos, pos12)
        val attributeValue = if (pos12 < pos0) setCookie.trimSubstring(pos12 + 1, pos0) else ""
        when {
          attributeName.equals("expires", ignoreCase = true) -> {
            try {
              expiresAt = parseExpires(attributeValue, 0, attributeValue.length)
              persistent = true
            } catch (e: IllegalArgumentException) {
              // Ignore this attribute, it isn't recognizable as a date.
            }
          }
          attributeName.equals("max-age", ignoreCase = true) -> {
            try {
              deltaSeconds = parseMaxAge(attributeValue)
              persistent = true
            } catch (e: NumberFormatException) {
              // Ignore this attribute, it isn't recognizable as a max age.
            }
          }
          attributeName.equals("domain", ignoreCase = true) -> {
            try {
              domain = parseDomain(attributeValue)
              hostOnly = false
            } catch (e: IllegalArgumentException) {
              // Ignore this attribute, it isn't recognizable as a domain name.
            }
          }
          attributeName.equals("path", ignoreCase = true) -> {
            path = attributeValue
          }
          attributeName.equals("secure", ignoreCase = true) -> {
            secureOnly = true
          }
          attributeName.equals("httponly", ignoreCase = true) -> {
            httpOnly = true
          }
        }
        pos = pos0 + 1
      }

      // If 'Max-Age' is present, it takes precedence over 'Expires', regardless of the order the two
      // attributes are declared in the cookie string.
      val delta = deltaSeconds
      // Long.MIN_VALUE is the signal from parseMaxAge that Max-Age was zero or less, so the cookie
      // is already expired.
      if (delta == Long.MIN_VALUE) {
        expiresAt = Long.MIN_VALUE
      } else if (delta != -1L) {
        // Seconds above Long.MAX_VALUE / 1000 are capped instead of multiplied. If the sum then
        // wraps below now or passes MAX_DATE, it is clamped to MAX_DATE. Example: Max-Age 3600
        // with now = 1,000,000 gives 1,000,000 + 3,600,000 = 4,600,000.
        val deltaMilliseconds = if (delta <= Long.MAX_VALUE / 1000) {
          delta * 1000
        } else {
          Long.MAX_VALUE
        }
        expiresAt = currentTimeMillis + deltaMilliseconds
        if (expiresAt < currentTimeMillis || expiresAt > MAX_DATE) {
          expiresAt = MAX_DATE // Handle overflow & limit the date.
        }
      }

      val urlHost = url.host
      val domainAttribute = domain
      val cookieDomain: String
      if (domainAttribute == null) {
        cookieDomain = urlHost
      } else {
        // A Domain attribute that the request host does not fall under rejects the whole cookie,
        // not just the attribute.
        if (!domainMatch(urlHost, domainAttribute)) return null // The host is outside the domain.
        cookieDomain = domainAttribute
      }

      // Different lengths mean the cookie is scoped to a parent domain of the host. In that case
      // getEffectiveTldPlusOne must return a non-null value for it, or the cookie is rejected.
      if (urlHost.length != cookieDomain.length && PublicSuffixDatabase.get().getEffectiveTldPlusOne(cookieDomain) == null) {
        return null // Trying to set a cookie on a public suffix!
      }

      val pathAttribute = path
      // A missing path, or one not starting with '/', falls back to the request's encoded path cut
      // at its last '/'. For example, "/a/b/c" becomes "/a/b", and "/x" becomes "/" because its
      // last slash is at index 0.
      val adjustedPath = if (pathAttribute == null || !pathAttribute.startsWith("/")) {
        val encodedPath = url.encodedPath
        val lastSlashIndex = encodedPath.lastIndexOf('/')
        when {
          lastSlashIndex != 0 -> encodedPath.substring(0, lastSlashIndex)
          else -> "/"
        }
      } else {
        pathAttribute
      }

      return Cookie(name, value, expiresAt, cookieDomain, adjustedPath, secureOnly, httpOnly, persistent,
          hostOnly)
    }

    @JvmStatic
    @Throws(IOException::class, CloneNotSupportedException::class)
    public fun parseAll(url: HttpUrl, headers: Headers): List<Cookie> {
      // The list is created only when the first cookie parses, and headers that fail to parse are
      // skipped. The result keeps header order and is either an unmodifiable view or emptyList.
      var cookies: MutableList<Cookie>? = null
      for (i in 0 until headers.size) {
        if (!headers.name(i).equals("Set-Cookie", ignoreCase = true)) continue
        val cookie = parse(url, headers.value(i)) ?: continue
        if (cookies == null) cookies = mutableListOf<Cookie>()
        cookies.add(cookie)
      }
      if (cookies != null) {
        return Collections.unmodifiableList(cookies)
      } else {
        return emptyList()
      }
    }

    /**
     * Splits the text into runs of date characters. Each run is tried against the time, day, month
     * and year patterns in that order, and a pattern is tried only while its field is still unset,
     * so the first run that fills a field wins. Any required field that is missing or out of range
     * makes require throw IllegalArgumentException. The Expires branch of parse catches that and
     * drops the attribute.
     */
    private fun parseExpires(s: String, pos: Int, limit: Int): Long {
      var position = dateCharacterOffset(s, pos, limit, false)

      var year = -1
      var month = -1
      var dayOfMonth = -1
      var hourOfDay = -1
      var minute = -1
      var second = -1
      val matcher = TIME_PATTERN.matcher(s)

      while (position < limit) {
        val end = dateCharacterOffset(s, position + 1, limit, true)
        matcher.region(position, end)

        when {
          hourOfDay == -1 && matcher.usePattern(TIME_PATTERN).matches() -> {
            hourOfDay = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
          }
          dayOfMonth == -1 && matcher.usePattern(DAY_OF_MONTH_PATTERN).matches() -> {
            dayOfMonth = matcher.group(1).toInt()
          }
          month == -1 && matcher.usePattern(MONTH_PATTERN).matches() -> {
            // The zero-based month is the position where the matched lowercase name first appears
            // in the pattern's own source text, divided by 4. A match at index 8 yields 2, which
            // Calendar.MONTH treats as the third month.
            month = MONTH_PATTERN.pattern().indexOf(matcher.group(1).lowercase()) / 4
          }
          year == -1 && matcher.usePattern(YEAR_PATTERN).matches() -> {
            year = matcher.group(1).toInt()
          }
        }

        position = dateCharacterOffset(s, end + 1, limit, false)
      }

      // Convert two-digit years into four-digit years.  99 becomes 1999, 15 becomes 2015.
      if (year in 70..99) year += 1900
      if (year in 0..69) year += 2000
      // After the two-digit mapping, 85 becomes 1985 and passes this check, while a literal year
      // of 1600 fails it.
      require(year >= 1601) { "unexpected year: $year" }
      require(month != -1) { "unexpected month: $month" }
      require(dayOfMonth in 1..31) { "unexpected day-of-month: $dayOfMonth" }
      require(hourOfDay in 0..23) { "unexpected hour: $hourOfDay" }
      require(minute in 0..59) { "unexpected minute: $minute" }
      require(second in 0..59) { "unexpected second: $second" }

      // The fields are set on a UTC calendar with milliseconds forced to 0, so the result is a
      // whole second in epoch milliseconds.
      return UTC.newCalendar().run {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
      }
    }

    /**
     * Returns the index of the next date character in [input] (or of the next delimiter when
     * [invert] is true), or [limit] if there is none.
     */
    private fun dateCharacterOffset(input: String, pos: Int, limit: Int, invert: Boolean): Int {
      for (i in pos until limit) {
        val c = input[i].code
        // Date characters are digits, ASCII letters, ':', control characters other than tab, and
        // anything at 0x7f or above. Every other character counts as a delimiter.
        val dateCharacter = (c < ' '.code && c != '\t'.code || c >= 0x7f ||
            c in '0'.code..'9'.code ||
            c in 'a'.code..'z'.code ||
            c in 'A'.code..'Z'.code ||
            c == ':'.code)
        // With invert false, this returns the first date character. With invert true, it returns
        // the first delimiter, which ends the current run.
        if (dateCharacter == !invert) return i
      }
      return limit
    }

    /**
     * Values of zero or less become the Long.MIN_VALUE "expired" signal. Text that is all digits
     * after an optional '-' but too long for a Long saturates: "-99999999999999999999" gives
     * Long.MIN_VALUE, and the same digits without '-' give Long.MAX_VALUE. Any other text rethrows
     * NumberFormatException, which parse catches.
     */
    private fun parseMaxAge(s: String): Long = try {
      val parsed = s.toLong()
      if (parsed <= 0L) Long.MIN_VALUE else parsed
    } catch (e: NumberFormatException) {
      val digits = s.removePrefix("-")
      if (digits.isNotEmpty() && digits.isDigits()) {
        if (s.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE // Handle "a very long value" specially.
      } else {
        throw e
      }
    }

    /**
     * A trailing dot is rejected, and one leading dot is removed before canonicalizing. A null
     * from toCanonicalHost also fails require. The resulting IllegalArgumentException makes parse
     * ignore the Domain attribute.
     */
    private fun parseDomain(s: String): String {
      require(!s.endsWith("."))
      val processed = if (s.startsWith(".")) s.substring(1) else s
      val domain = processed.toCanonicalHost()
      require(domain != null)
      return domain
    }

    private fun String.isDigits(): Boolean {
      for (c in this) {
        if (c !in '0'..'9') {
          return false
        }
      }
      return true
    }

    /** True if [host] is [domain] or a subdomain of it; IP addresses never match a parent domain. */
    private fun domainMatch(host: String, domain: String): Boolean {
      if (host == domain) {
        return true // The host-only-flag is an aspect of the caller.
      }

      return host.endsWith(domain) &&
          host[host.length - domain.length - 1] == '.' &&
          !host.canParseAsIpAddress()
    }

    /**
     * A cookie path matches its own path or any deeper path at a '/' boundary. Path "/foo" matches
     * "/foo/bar" but not "/foobar", and path "/foo/" matches "/foo/bar". Reading
     * urlPath[path.length] is in range because the URL path starts with, and is longer than, path.
     */
    private fun pathMatch(url: HttpUrl, path: String): Boolean {
      val urlPath = url.encodedPath

      if (urlPath == path) {
        return true
      }

      if (urlPath.startsWith(path)) {
        return path.endsWith("/") || urlPath[path.length] == '/'
      }

      return false
    }
  }
}
