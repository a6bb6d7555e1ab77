package app.backup

import javax.net.ssl.SSLSocket

/** Makes the [SocketAdapter] for the TLS sockets it supports (ConscryptPlatform). */
interface SocketAdapterFactory {
    fun isSupported(socket: SSLSocket): Boolean

    fun newSocketAdapter(socket: SSLSocket): SocketAdapter
}
