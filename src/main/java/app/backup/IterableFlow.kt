/*
 * Flow that passes each value of the sequence to the collector in iteration order, suspending on
 * every emit.
 */
package app.backup

internal class IterableFlow(
  private val source: ValueSequence<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: Collector<Any?>) {
    for (value in source) {
      collector.emit(value)
    }
  }
}
