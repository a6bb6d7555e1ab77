/*
 * Adapts a no-argument supplier into a one-argument function that ignores its argument.
 */
package app.backup

class BlockSupplier(@JvmField val supplier: () -> Any?) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        return supplier()
    }
}
