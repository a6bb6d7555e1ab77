/*
 * A Cancellable wrapper around a HolderList that always reports itself as inactive. In debug mode,
 * toString asks the list to describe itself with a label built at run time. Otherwise it falls
 * back to the default toString.
 */
package app.backup

public class DelegatingHolder(override val delegator: HolderList) : Cancellable {

  /**
   * Always false, whatever the state of the delegator.
   */
  override val isActive: Boolean
    get() {
      return false
    }

  public override fun toString(): String {
    val s: String
    if (DebugFlags.isDebug()) {
      val holder = delegator
      val key = (SaltSource.seed() xor 0x5ed2).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val code = cursor.nextCode()
        val mapper = CharMapper.forCode(code)
        // Each label character is shifted back by (3 * key + i), where i is its index.
        codes[i] = mapper.encodeChar(mapper.decodeChar(code) - (key + key + key + i))
        i++
      }
      s = holder.describe(String(codes, 0, i))
    } else {
      s = super.toString()
    }
    return s
  }

}
