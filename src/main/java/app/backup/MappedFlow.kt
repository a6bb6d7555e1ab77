/*
 * A flow whose every collect re-collects source, feeding each element through transform before the
 * downstream collector.
 */
package app.backup

class MappedFlow<T, R>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> R,
) : Flow<R> {
    override suspend fun collect(collector: Collector<R>) {
        source.collect(TransformingCollector(collector, transform))
    }
}
