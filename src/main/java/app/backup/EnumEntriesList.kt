/*
 * Keeps the enum class of an array; after deserialization, readResolve replaces the object with
 * entries rebuilt from that class's constants.
 */
package app.backup

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val entryClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any = enumEntries(entryClass.enumConstants)

    companion object {
        const val serialVersionUID: Long = 0
    }
}
