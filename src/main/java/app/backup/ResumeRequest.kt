/*
 * Pending resume entry that holds its channel, sequence, value and continuation; dispose removes
 * it from the owning channel.
 */
package app.backup

internal class ResumeRequest(
  @JvmField val owner: Channel<*>,
  @JvmField var sequence: Long,
  @JvmField val value: Any?,
  @JvmField val continuation: Continuation<Unit>,
) : Resumable {

  override fun dispose() = owner.remove(this)
}
