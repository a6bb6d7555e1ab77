package app.backup

/** Sets up TLS on the sockets of one provider (made by a [SocketAdapterFactory]). */
interface SocketAdapter
