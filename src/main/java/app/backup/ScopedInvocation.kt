/*
 * Wraps a suspend block over a collector and value array, forwarding each call unchanged.
 */
package app.backup

class ScopedInvocation(
    @JvmField val block: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        block(collector, values)
    }
}
