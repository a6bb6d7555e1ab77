package app.backup

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Creates a new certificate pinner.
 *
 * @param pins a set of [Pin]s.
 * @param certificateChainCleaner see [certificateChainCleaner].
 */
class CertificatePinner internal constructor(
  pins: Set<Pin>,
  certificateChainCleaner: CertificateChainCleaner? = null
) {

  private val pins: Set<Pin> = pins

  val certificateChainCleaner: CertificateChainCleaner? =  certificateChainCleaner

  /** Returns the pins being enforced. */
  fun getPins(): Set<Pin> = pins

  fun findMatchingPins(hostname: String): List<Pin> {
    var result = emptyList<Pin>()
    for (pin in pins) {
      if (pin.matchesHostname(hostname)) {
        if (result.isEmpty()) result = mutableListOf()
        (result as MutableList) += pin
      }
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    return other is CertificatePinner &&
        other.pins == this.pins &&
        other.certificateChainCleaner == this.certificateChainCleaner
  }

  override fun hashCode(): Int {
    var result = 37
    result = 41 * result + pins.hashCode()
    result = 41 * result + (certificateChainCleaner?.hashCode() ?: 0)
    return result
  }

  fun withCertificateChainCleaner(certificateChainCleaner: CertificateChainCleaner): CertificatePinner {
    return if (this.certificateChainCleaner == certificateChainCleaner) {
      this
    } else {
      CertificatePinner(this.pins, certificateChainCleaner)
    }
  }

  /**
   * Confirms that at least one of the certificates pinned for [hostname] is in [peerCertificates].
   * Does nothing if there are no certificates pinned for `hostname`.
   *
   * @throws SSLPeerUnverifiedException if [peerCertificates] don't match the certificates pinned
   *     for [hostname].
   */
  @Throws(SSLPeerUnverifiedException::class)
  fun check2(hostname: String, peerCertificates: List<Certificate>) {
    this.checkWithProvider(
        hostname,
        certificateChainProvider = { peerCertificates.map { it as X509Certificate } })
  }

  /**
   * Confirms that at least one of the certificates pinned for [hostname] is in X.509
   * [certificateChainProvider]. Does nothing if there are no certificates pinned for `hostname`.
   *
   * @throws SSLPeerUnverifiedException if the provided certificates don't match the certificates
   *     pinned for [hostname].
   */
  @Throws(SSLPeerUnverifiedException::class)
  fun checkWithProvider(hostname: String, certificateChainProvider: () -> List<X509Certificate>) {
    val pins = findMatchingPins(hostname)
    if (pins.isEmpty()) return

    val peerCertificates = certificateChainProvider()
    for (certificate in peerCertificates) {
      // Lazily compute the hashes for each certificate.
      var sha256: ByteString? = null
      var sha1: ByteString? = null

      for (pin in pins) {
        when (pin.pattern) {
          run {
            val key = (KE.BJ() xor 0x3523).toShort()
            val offset = (KE.BJ() xor 0x4a5).toShort()
            val codes = IntArray("".length)
            val reader = xj("")
            var index = 0
            while (reader.Qrt()) {
              val code = reader.Irt()
              val table = KH.XA(code)
              codes[index] = table.QtM(table.ItM(code) - (key + index) - offset)
              index++
            }
            String(codes, 0, index)
          } -> {
            if (sha256 == null) sha256 = sha256Hash(certificate)
            if (pin.hash == sha256) return // Success!
          }
          pEj.Yp("", (KR.qV() xor 0xffffd8db.toInt()).toShort()) -> {
            if (sha1 == null) sha1 = sha1Hash(certificate)
            if (pin.hash == sha1) return // Success!
          }
          else -> {
            val prefix = run {
              val key = (hv.Ao() xor 0x3f49).toShort()
              val offset = (hv.Ao() xor 0x14a).toShort()
              val codes = IntArray("".length)
              val reader = xj("")
              var index = 0
              while (reader.Qrt()) {
                val code = reader.Irt()
                val table = KH.XA(code)
                codes[index] = table.QtM(table.ItM(code) - (key + index) + offset)
                index++
              }
              String(codes, 0, index)
            }
            throw AssertionError(prefix + pin.pattern)
          }
        }
      }
    }

    // If we couldn't find a matching pin, format a nice exception.
    val message = buildString {
      append(run {
        val key = (Od.kE() xor 0xffffe239.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = xj("")
        var index = 0
        while (reader.Qrt()) {
          val code = reader.Irt()
          val table = KH.XA(code)
          codes[index] = table.QtM(table.ItM(code) - (key + index))
          index++
        }
        String(codes, 0, index)
      })
      val indent = rEj.Qp("", (Jv.Yz() xor 0x483b).toShort())
      for (certificate in peerCertificates) {
        append(indent)
        append(pin(certificate))
        append(uEj.Zp("", (hv.Ao() xor 0x17fd).toShort()))
        append(certificate.subjectDN.name)
      }
      append(REj.Kp("", (Ji.QI() xor 0x6fa0).toShort()))
      append(hostname)
      append(run {
        val key = (Qn.Lw() xor 0xffffd975.toInt()).toShort()
        val offset = (Qn.Lw() xor 0xffffc4a3.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = xj("")
        var index = 0
        while (reader.Qrt()) {
          val code = reader.Irt()
          val table = KH.XA(code)
          codes[index] = table.QtM(key + index + table.ItM(code) - offset)
          index++
        }
        String(codes, 0, index)
      })
      for (pin in pins) {
        append(indent)
        append(pin)
      }
    }
    throw SSLPeerUnverifiedException(message)
  }

  /** Builds a pinner; [DEFAULT] is built with no pins. */
  class Builder {
    fun build(): CertificatePinner = CertificatePinner(emptySet())
  }

  companion object {
    @JvmField
    val DEFAULT = Builder().build()

    /** Returns the SHA-256 pin of this certificate's public key. */
    @JvmStatic
    fun pin(certificate: Certificate): String {
      require(certificate is X509Certificate) { "Certificate pinning requires X509 certificates" }
      return "sha256/${sha256Hash(certificate).base64()}"
    }

    @JvmStatic
    fun sha1Hash(certificate: X509Certificate): ByteString =
      certificate.publicKey.encoded.toByteString().sha1()

    @JvmStatic
    fun sha256Hash(certificate: X509Certificate): ByteString =
      certificate.publicKey.encoded.toByteString().sha256()
  }

  @Deprecated(
      message = "replaced with {@link #check(String, List)}.",
      replaceWith = ReplaceWith("check(hostname, peerCertificates.toList())"))
  @Throws(SSLPeerUnverifiedException::class)
  fun check3(hostname: String, vararg peerCertificates: Certificate) {
    check2(hostname, peerCertificates.toList())
  }
}
