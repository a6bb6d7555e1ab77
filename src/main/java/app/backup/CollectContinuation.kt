/*
 * Holds the suspended state of a flow collection, meaning the resume value and saved locals.
 * invokeSuspend re-enters flow.collect with this object as the continuation.
 */
package app.backup

import app.backup.lnM

class CollectContinuation(@JvmField val flow: FlowSource, completion: lnM<Any?>) : ContinuationBase(completion) {
  @JvmField
  var label: Int = 0
  @JvmField
  var savedFirst: Any? = null
  @JvmField
  var savedSecond: Any? = null
  @JvmField
  var result: Any? = null
  @JvmField
  var savedThird: Any? = null

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Sets the top bit of label and keeps its low bits before re-entering collect.
    this.label = label or Integer.MIN_VALUE
    return flow.collect(null, this)
  }
}
