/*
 * Wraps a Collector and passes on only those values for which the suspending predicate returns
 * false.
 */
package app.backup

class FilterNotCollector<T>(val upstream: Collector<T>, val predicate: suspend (T) -> Boolean) : Collector<T> {

    override suspend fun emit(value: T) {
        if (!predicate(value)) {
            upstream.emit(value)
        }
    }
}
