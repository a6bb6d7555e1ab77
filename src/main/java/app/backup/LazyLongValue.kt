/*
 * A named long source that calls provider again on every execute.
 */
package app.backup

class LazyLongValue(name: String, @JvmField val provider: () -> Long) : AbstractLongSource(name) {
    override fun execute(): Long = provider()
}
