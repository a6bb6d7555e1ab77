/*
 * Supplies a new iterator over the captured float array each time it is invoked.
 */
package app.backup

internal class FloatIteratorProvider(
  private val values: FloatArray,
) : LambdaBase<Iterator<Float>>(0), Function0<Iterator<Float>> {
  override fun invoke(): Iterator<Float> = values.iterator()
}
