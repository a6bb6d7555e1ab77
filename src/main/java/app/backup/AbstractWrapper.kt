/*
 * Supplies calls and responses: each newCall builds a RealCall from the subclass's contentLength
 * and this wrapper.
 */
package app.backup

internal abstract class AbstractWrapper(
  val options: Options,
) : Wrapper {

  abstract fun contentLength(): Long

  /**
   * The cast only succeeds if the object returned by newCall is also a Response2.
   */
  override fun newResponse(): Response2 = newCall() as Response2

  override fun newCall(): Call = RealCall(contentLength(), this, LongOps.defaultValue(), null)
}
