package app.backup

/** How internal objects name themselves in debug strings: class simple name and identity hash in hex. */
object DebugStrings {
    fun simpleClassName(value: Any): String = value.javaClass.simpleName

    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
