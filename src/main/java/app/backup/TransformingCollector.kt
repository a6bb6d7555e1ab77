/*
 * Collector that applies the suspending transform to each value and passes the result downstream.
 */
package app.backup

internal class TransformingCollector<T, R>(
  val downstream: Collector<R>,
  val transform: suspend (T) -> R,
) : Collector<T> {

  override suspend fun emit(value: T) {
    downstream.emit(transform(value))
  }
}
