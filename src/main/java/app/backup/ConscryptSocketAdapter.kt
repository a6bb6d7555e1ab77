package app.backup

/** The [SocketAdapter] for Conscrypt's sockets. */
class ConscryptSocketAdapter : SocketAdapter
