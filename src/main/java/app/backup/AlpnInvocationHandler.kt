package app.backup

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Answers the calls of the ALPN provider that AlpnPlatform proxies for one socket: it offers [protocols], picks
 * the first of them that the server lists, and records the protocol chosen or that the peer has no ALPN.
 * The provider's calls are told apart by their parameter and return types.
 */
class AlpnInvocationHandler(private val protocols: List<String>) : InvocationHandler {
    /** The peer has no ALPN. */
    var unsupported = false

    var selectedProtocol: String? = null

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val arguments = args ?: arrayOf()
        return when {
            method.declaringClass == Any::class.java -> method.invoke(this, *arguments)
            arguments.isEmpty() && method.returnType == Boolean::class.javaPrimitiveType -> true
            arguments.isEmpty() && List::class.java.isAssignableFrom(method.returnType) -> protocols
            arguments.isEmpty() && method.returnType == Void.TYPE -> {
                unsupported = true
                null
            }
            arguments.size == 1 && arguments[0] is List<*> -> {
                val offered = arguments[0] as List<*>
                (protocols.firstOrNull { it in offered } ?: protocols.first()).also { selectedProtocol = it }
            }
            arguments.size == 1 && arguments[0] is String -> {
                selectedProtocol = arguments[0] as String
                null
            }
            else -> method.invoke(this, *arguments)
        }
    }
}
