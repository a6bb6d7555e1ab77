/*
 * Holds either a success value or a FailureMarker carrying an exception, and tells them apart only
 * by a type check on the stored value.
 */
package app.backup

import java.io.Serializable

@JvmInline
value class Outcome<@Suppress("UNCHECKED_CAST") out T>(@PublishedApi internal val value: Any?) : Serializable {
  companion object { }
  val isSuccess: Boolean get() = value !is FailureMarker
  val isFailure: Boolean get() = value is FailureMarker
  /**
   * Unchecked cast; null comes back for failures and also for a stored null success.
   */
  inline fun getOrNull(): T? = if (value is FailureMarker) null else value as T
  inline fun exceptionOrNull(): Throwable? = if (value is FailureMarker) value.exception else null

  override fun toString(): String =
    if (value is FailureMarker) value.toString()
    else StringDecoder.decode("", (RandomSeeds.randomInt() xor 0x3df4).toShort(), (RandomSeeds.randomInt() xor 0x106e).toShort()) + value + ")"
}
