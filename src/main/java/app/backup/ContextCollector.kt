package app.backup

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

/**
 * The collector a SafeFlow hands its block: it passes values on only from the coroutine that collects (the flow's
 * context keeps its Job) and refuses them once released.
 */
class ContextCollector<T>(@JvmField val collector: FlowCollector<T>, @JvmField val collectContext: CoroutineContext) :
    FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released && currentCoroutineContext()[Job] === collectContext[Job])
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
