/*
 * Continuation state for SuspendFlows.resume. invokeSuspend stores the resume value, sets label's
 * top bit, and calls resume again with itself.
 */
package app.backup

import app.backup.lnM

class ResumeState(completion: lnM<in ResumeState>) : ContinuationBase(completion) {
  @JvmField
  var label: Int = 0
  @JvmField
  var result: Any? = null
  @JvmField
  var savedValue: Any? = null

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = label or Integer.MIN_VALUE
    return SuspendFlows.resume(null, this)
  }
}
