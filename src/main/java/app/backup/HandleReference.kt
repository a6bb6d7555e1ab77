/*
 * Exposes Handler.handle as a three-argument function object, passing the receiver and both
 * arguments straight through and returning the result.
 */
package app.backup

object HandleReference : FunctionBase(
  3,
  Handler::class.java,
  pEj.yp("", (Od.kE() xor 0xfffff56c.toInt()).toShort()),
  rEj.Qp("", (Tj.jg() xor 0xffffe362.toInt()).toShort()),
  0
), Function3<Handler<*>, Any, Any, Any> {
  override operator fun invoke(receiver: Handler<*>, first: Any, second: Any): Any =
    Handler.handle(receiver, first, second)
}
