package app.backup

/** The TLS versions TlsVersionLookup tells apart by their Java names. */
enum class TlsProtocol {
    FIRST, SECOND, THIRD, FOURTH, FIFTH
}
