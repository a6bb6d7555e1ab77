/*
 * Collects the settings for a ConnectionProfile: a TLS flag, the cipher suite names, the TLS
 * version names and an extensions flag. It can start as a copy of an existing profile or from just
 * a TLS flag. Every setter and clear method first requires tls to be true and otherwise throws
 * IllegalArgumentException with a message built at run time. The typed setters turn their values
 * into name strings and pass them to the name setters. The name setters reject empty input and
 * store a copy. build hands the current fields to ConnectionProfile unchanged.
 */
package app.backup

public class ConnectionSpecBuilder {

  internal var tls: Boolean = false

  /**
   * Null means no suite list has been set, or that it was cleared.
   */
  internal var cipherSuites: Array<String>? = null

  /**
   * Null means no version list has been set, or that it was cleared.
   */
  internal var tlsVersions: Array<String>? = null

  internal var supportsTlsExtensions: Boolean = false

  /**
   * Copies all four settings from an existing profile so that single values can then be
   * overridden.
   */
  public constructor(spec: ConnectionProfile) {
    tls = spec.isTls()
    cipherSuites = ConnectionProfile.cipherSuiteNames(spec)
    tlsVersions = ConnectionProfile.versionNames(spec)
    supportsTlsExtensions = spec.supportsExtensions()
  }

  /**
   * Only the flag is set; both arrays stay null and the extensions flag stays false.
   */
  public constructor(tls: Boolean) {
    this.tls = tls
  }

  /**
   * Fails on a non-TLS builder, and otherwise resets the suite list to null.
   */
  public fun clearCipherSuites(): ConnectionSpecBuilder {
    if (!tls) {
      // Two 16-bit keys, each taken from KeySource.seed() with a different constant, feed the
      // per-character transform below.
      val key = (KeySource.seed() xor 0x10a1).toShort()
      val salt = (KeySource.seed() xor 0x16c8).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val code = cursor.nextCode()
        val mapper = CharMapper.forCode(code)
        val decoded = mapper.decodeChar(code)
        val shifts = KeyTable.shifts
        // Each output code is the mapped character minus (KeyTable.shifts[i mod size] xor (i *
        // salt + key)), encoded back by the same mapper.
        codes[i] = mapper.encodeChar(decoded - (shifts[i % shifts.size].toInt() xor (i * salt + key)))
        i++
      }
      // The built message is always thrown, so nothing below runs for a non-TLS builder.
      throw IllegalArgumentException(String(codes, 0, i))
    }

    cipherSuites = null
    return this
  }

  /**
   * Turns each CipherSpec into its suiteName and passes the names to setCipherSuiteNames, which
   * repeats the TLS check and the empty check.
   */
  public fun setCipherSuites(vararg cipherSuites: CipherSpec): ConnectionSpecBuilder {
    if (!tls) {
      val key = (SaltSource.seed() xor 0x3d38).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val code = cursor.nextCode()
        val mapper = CharMapper.forCode(code)
        val decoded = mapper.decodeChar(code)
        val shifts = KeyTable.shifts
        codes[i] = mapper.encodeChar((shifts[i % shifts.size].toInt() xor (key + key + i)) + decoded)
        i++
      }
      throw IllegalArgumentException(String(codes, 0, i))
    }

    val list = ArrayList<String>(cipherSuites.size)
    for (it in cipherSuites) {
      list.add(it.suiteName())
    }
    val names = list.toTypedArray()
    return setCipherSuiteNames(*names)
  }

  /**
   * Requires a TLS builder and at least one name.
   */
  public fun setCipherSuiteNames(vararg cipherSuites: String): ConnectionSpecBuilder {
    if (!tls) {
      val key = (MaskSource.seed() xor 0xffffeebb.toInt()).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val code = cursor.nextCode()
        val mapper = CharMapper.forCode(code)
        codes[i] = mapper.encodeChar(mapper.decodeChar(code) - (key.toInt() xor i))
        i++
      }
      throw IllegalArgumentException(String(codes, 0, i))
    }

    if (cipherSuites.isEmpty()) {
      throw IllegalArgumentException(StringShifter.decodeKeyed("", (KeySource.seed() xor 0x5829).toShort(),
          (KeySource.seed() xor 0x5bfc).toShort()))
    }

    // Keeps a copy, so later changes to the caller's array do not reach the builder.
    this.cipherSuites = cipherSuites.clone() as Array<String>
    return this
  }

  /**
   * Fails on a non-TLS builder, and otherwise resets the version list to null.
   */
  public fun clearTlsVersions(): ConnectionSpecBuilder {
    if (!tls) {
      val key = (OffsetSource.seed() xor 0xffffa8a4.toInt()).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val code = cursor.nextCode()
        val mapper = CharMapper.forCode(code)
        codes[i] = mapper.encodeChar(mapper.decodeChar(code) - (key + key + i))
        i++
      }
      throw IllegalArgumentException(String(codes, 0, i))
    }

    tlsVersions = null
    return this
  }

  /**
   * Maps each TlsProtocol through protocolName and passes the names to setTlsVersionNames.
   */
  public fun setTlsVersions(vararg tlsVersions: TlsProtocol): ConnectionSpecBuilder {
    if (!tls) {
      throw IllegalArgumentException(StringObfuscator.decode("", (SpinSource.seed() xor 0xbfd).toShort()))
    }

    val list = ArrayList<String>(tlsVersions.size)
    for (it in tlsVersions) {
      list.add(it.protocolName())
    }
    val names = list.toTypedArray()
    return setTlsVersionNames(*names)
  }

  public fun setTlsVersionNames(vararg tlsVersions: String): ConnectionSpecBuilder {
    if (!tls) {
      throw IllegalArgumentException(StringCodec.decodeText("", (XorSource.seed() xor 0xffff897b.toInt()).toShort()))
    }

    // An empty vararg is rejected before anything is stored, so an earlier list stays in place.
    if (tlsVersions.isEmpty()) {
      throw IllegalArgumentException(StringCipher.decodeKeyed("", (SaltSource.seed() xor 0x36d6).toShort(),
          (SaltSource.seed() xor 0xf69).toShort()))
    }

    // Stored as a copy for the same reason as the cipher suite names.
    this.tlsVersions = tlsVersions.clone() as Array<String>
    return this
  }

  @Deprecated(message = "since OkHttp 3.13 all TLS-connections are expected to support TLS extensions.\nIn a future release setting this to true will be unnecessary and setting it to false\nwill have no effect.")
  public fun supportsTlsExtensions(supportsTlsExtensions: Boolean): ConnectionSpecBuilder {
    if (!tls) {
      val key = (SpinSource.seed() xor 0x337d).toShort()
      val salt = (SpinSource.seed() xor 0x5231).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val code = cursor.nextCode()
        val mapper = CharMapper.forCode(code)
        codes[i] = mapper.encodeChar(mapper.decodeChar(code) - (key + i) - salt)
        i++
      }
      throw IllegalArgumentException(String(codes, 0, i))
    }

    this.supportsTlsExtensions = supportsTlsExtensions
    return this
  }

  /**
   * Passes the fields as they stand, nulls included, and checks nothing more.
   */
  public fun build(): ConnectionProfile {
    return ConnectionProfile(tls, supportsTlsExtensions, cipherSuites, tlsVersions)
  }
}
