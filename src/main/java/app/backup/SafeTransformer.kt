/*
 * Runs a predicate on each emitted value and aborts the flow on false.
 */
package app.backup

class SafeTransformer(@JvmField val transform: suspend (Any?) -> Boolean) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (!transform(value)) {
            throw AbortFlowException(this)
        }
    }
}
