/*
 * A flow collector that passes each emitted value to a ValueHandler.
 */
package app.backup

class FunctionCollector<T>(@JvmField val function: ValueHandler<in T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        function.handle(value)
    }
}
