/*
 * Supplies a new array of nulls with one slot per flow source.
 */
package app.backup

class ItemsProvider(@JvmField val items: Array<FlowSource>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        val size = items.size
        return arrayOfNulls<Any>(size)
    }
}
