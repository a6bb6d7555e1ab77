/*
 * Accepts an SSL socket only when the Conscrypt runtime is available and Conscrypt recognizes the
 * socket, then returns a new adapter.
 */
package app.backup

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptPlatform : SocketAdapterFactory {

    override fun isSupported(socket: SSLSocket): Boolean {
        return ConscryptRuntime.isAvailable && Conscrypt.isConscrypt(socket)
    }

    override fun newSocketAdapter(socket: SSLSocket): SocketAdapter {
        // The socket argument is not passed to the adapter.
        return ConscryptSocketAdapter()
    }

}
