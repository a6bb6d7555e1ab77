package app.backup

/**
 * A pinned public key (CertificatePinner): the hash's algorithm ([pattern]), the key's hash, and the host
 * names it applies to, one name or `*.` and a domain for the names one label under it.
 */
data class Pin(private val hostnamePattern: String, val pattern: String, val hash: ByteString) {
  fun matchesHostname(hostname: String): Boolean = if (hostnamePattern.startsWith("*.")) {
    hostname.indexOf('.') > 0 && hostname.substringAfter('.') == hostnamePattern.substring(2)
  } else {
    hostname == hostnamePattern
  }

  override fun toString(): String = pattern + "/" + hash.base64()
}
