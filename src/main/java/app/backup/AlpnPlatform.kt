/*
 * Manages ALPN on an SSLSocket through reflection. configureAlpn builds a java.lang.reflect.Proxy
 * that implements both provider classes and registers it for the socket. getSelectedProtocol reads
 * the negotiated protocol back from that proxy's AlpnInvocationHandler, and removeProvider
 * unregisters the proxy. All three reflective methods are static, so they are invoked with a null
 * receiver. configureAlpn must run first, because getSelectedProtocol casts whatever getMethod
 * returns into an AlpnInvocationHandler.
 */
package app.backup

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import javax.net.ssl.SSLSocket

/** Negotiates ALPN through reflective put, get and remove methods and a proxied provider. */
class AlpnPlatform(
    private val putMethod: Method,
    private val getMethod: Method,
    private val removeMethod: Method,
    private val clientProviderClass: Class<*>,
    private val serverProviderClass: Class<*>
) : Platform() {

    /**
     * Returns the handler's selected protocol only when the handler is not flagged unsupported and
     * has a selection; a supported handler with no selection is logged and yields null.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val base = SeedGenerator2.nextRandomInt().xor((0xFFFFDE6C).toInt()).toShort()
        val step = SeedGenerator2.nextRandomInt().xor((0xFFFFE2C4).toInt()).toShort()
        // The array is sized to the source string's length, so each loop step has a slot and index
        // never passes its end.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val codec = CharCodec.forChar(c)
            codes[index] = codec.fromCode(base + index + codec.toCode(c) + step)
            index++
        }
        // Only the first index slots are filled, so exactly that many code points form the message
        // passed to every AssertionError below.
        val failureMessage = String(codes, 0, index)
        return try {
            // getMethod yields the provider proxy stored for this socket, and getInvocationHandler
            // recovers the handler that configureAlpn attached to it.
            val alpnProvider = Proxy.getInvocationHandler(getMethod.invoke(null, socket))

            val alpnInvocationHandler = alpnProvider as AlpnInvocationHandler
            if (!alpnInvocationHandler.unsupported && alpnInvocationHandler.selectedProtocol == null) {
                log(SingleKeyDecoder.decode("", OffsetSource.offset().xor(0x457e).toShort()))
                null
            } else if (!alpnInvocationHandler.unsupported) {
                alpnInvocationHandler.selectedProtocol
            } else {
                null
            }
        } catch (e: InvocationTargetException) {
            // InvocationTargetException wraps whatever the invoked method threw, and the cause is
            // kept on the AssertionError.
            throw AssertionError(failureMessage, e)
        } catch (e: IllegalAccessException) {
            throw AssertionError(failureMessage, e)
        }
    }

    override fun configureAlpn(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        val base = XorSource.key().xor(0x7427).toShort()
        val step = XorSource.key().xor(0x6dd0).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val codec = CharCodec.forChar(c)
            val shifts = KeyTable.shifts
            codes[index] = codec.fromCode(
                codec.toCode(c) - (shifts[index % shifts.size].toInt() xor (index * step + base))
            )
            index++
        }
        val failureMessage = String(codes, 0, index)
        try {
            // Protocols are reduced to their names before the handler receives them.
            val alpnProtocolNames = protocolNames(protocols)
            val alpnInvocationHandler = AlpnInvocationHandler(alpnProtocolNames)
            // The proxy uses Platform's class loader and is an instance of both provider classes,
            // so one object can be registered in either role.
            val proxy = Proxy.newProxyInstance(
                Platform::class.java.classLoader,
                arrayOf(clientProviderClass, serverProviderClass),
                alpnInvocationHandler
            )
            // The registration stays attached to the socket until removeProvider runs.
            putMethod.invoke(null, socket, proxy)
        } catch (e: InvocationTargetException) {
            throw AssertionError(failureMessage, e)
        } catch (e: IllegalAccessException) {
            throw AssertionError(failureMessage, e)
        }
    }

    override fun removeProvider(socket: SSLSocket) {
        val base = MaskSource.mask().xor(0x63aa).toShort()
        val step = MaskSource.mask().xor(0x5ef).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val codec = CharCodec.forChar(c)
            codes[index] = codec.fromCode(codec.toCode(c) - (index * step xor base.toInt()))
            index++
        }
        val failureMessage = String(codes, 0, index)
        try {
            // Unregisters the proxy that configureAlpn stored for this socket.
            removeMethod.invoke(null, socket)
        } catch (e: IllegalAccessException) {
            throw AssertionError(failureMessage, e)
        } catch (e: InvocationTargetException) {
            throw AssertionError(failureMessage, e)
        }
    }
}
