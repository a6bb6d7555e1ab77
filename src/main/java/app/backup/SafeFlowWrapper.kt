package app.backup

import kotlinx.coroutines.currentCoroutineContext

/** A flow whose collector takes values only from the collecting coroutine, and none after the flow ends (asSafeFlow). */
class SafeFlowWrapper<T>(@JvmField val flow: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = ContextCollector(collector, currentCoroutineContext())
        try {
            flow.collect(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
