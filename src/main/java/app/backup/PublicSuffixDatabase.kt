package app.backup

import com.google.common.net.InternetDomainName

/** Tells registrable domains from public suffixes by the public-suffix list that Guava carries (Cookie). */
class PublicSuffixDatabase {
  /** The public suffix of [domain] with one more label, or null if [domain] is a public suffix itself. */
  fun getEffectiveTldPlusOne(domain: String): String? {
    val name = try {
      InternetDomainName.from(domain)
    } catch (e: IllegalArgumentException) {
      return null
    }
    return if (name.isUnderPublicSuffix) name.topPrivateDomain().toString() else null
  }

  companion object {
    private val instance = PublicSuffixDatabase()

    @JvmStatic
    fun get(): PublicSuffixDatabase = instance
  }
}
