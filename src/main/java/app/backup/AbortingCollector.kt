/*
 * Stores each emitted value in holder, then throws AbortFlowException carrying this collector, so
 * collection stops after the first emission.
 */
package app.backup

public class AbortingCollector(private val holder: ValueHolder<Any?>): Collector<Any?> {
    public override suspend fun emit(value: Any?) {
        holder.value = value
        throw AbortFlowException(this@AbortingCollector)
    }
}
