/*
 * Holds a level constant and a ByteString that is built once, when the object is first used.
 */
package app.backup

internal object Defaults2 {

  internal const val DEFAULT_LEVEL = 4

  val DEFAULT: ByteString = ByteString.encode("")
}
