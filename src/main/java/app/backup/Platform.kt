package app.backup

import java.util.logging.Logger
import javax.net.ssl.SSLSocket

/** The protocol an HTTP call speaks (Platform, AlpnPlatform): the one a response came over. */
typealias Protocol = ResponseProtocol

/** How one runtime negotiates the protocol of a TLS socket (ALPN): AlpnPlatform does it by reflection. */
abstract class Platform {
    /** The protocol the server chose on [socket], or null if none was negotiated. */
    abstract fun getSelectedProtocol(socket: SSLSocket): String?

    /** Offers [protocols] on [socket] before its handshake. */
    abstract fun configureAlpn(socket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    /** Drops what [configureAlpn] set up on [socket] once its handshake is done. */
    abstract fun removeProvider(socket: SSLSocket)

    fun log(message: String) {
        Logger.getLogger(Platform::class.java.name).info(message)
    }

    companion object {
        /** The ALPN names of [protocols], in the order given. */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): List<String> = protocols.map { it.toString() }
    }
}
