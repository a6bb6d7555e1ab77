/*
 * Runs block against a ContextCollector that pairs the target collector with the caller's
 * coroutine context. The ContextCollector is released whether block returns or throws. If the
 * target is itself a SafeFlow, collection then continues into it. emit skips that wrapper and
 * forwards straight to collector.
 */
package app.backup

import kotlin.coroutines.coroutineContext

public class SafeFlow<T: Any?>: Collector<T> {
    private val collector: Collector<T>

    private val block: suspend (Collector<in T>) -> Unit

    public override suspend fun emit(value: T) {
        return collector.emit(value)
    }

    public suspend fun collectSafely(): Unit {
        val safeCollector: ContextCollector<T> = ContextCollector(collector, coroutineContext)
        try {
            block.invoke(safeCollector)
        } catch (th: Throwable) {
            // Released before rethrowing, so a failing block leaves the collector in the same
            // released state as a normal return.
            safeCollector.releaseIntercepted()
            throw th
        }
        safeCollector.releaseIntercepted()
        val downstream: Collector<T> = collector
        return if (downstream is SafeFlow<*>) downstream.collectSafely() else Unit
    }

    public constructor(collector: Collector<in T>, block: suspend (Collector<in T>) -> Unit) {
        // This cast is unchecked.
        this.collector = collector as Collector<T>
        this.block = block
    }
}
