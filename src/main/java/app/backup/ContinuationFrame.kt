/*
 * Keeps the suspended state of owner's collectSafely: a resume label, a saved receiver and local,
 * and the last result. Each resumption stores the result, flags the label, and calls collectSafely
 * again with this frame.
 */
package app.backup

import kotlin.coroutines.Continuation

class ContinuationFrame : ContinuationBase {
    internal val owner: SafeFlow
    internal var resumeState: Int = 0
    internal var savedReceiver: Any? = null
    internal var savedLocal: Any? = null
    internal var result: Any? = null

    constructor(owner: SafeFlow, completion: Continuation<Any>?) : super((completion)) {
        this.owner = owner
    }

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks the label as resumed and keeps the lower bits that hold the
        // resume point.
        resumeState = resumeState or Int.MIN_VALUE
        return owner.collectSafely(this)
    }

}
