/*
 * Continuation frame for `TransformCollector.emit`. On resumption it stores the incoming result,
 * sets the sign bit of `label` and calls `emit` again with itself as the continuation.
 */
package app.backup

import kotlin.coroutines.Continuation

class EmitContinuation3(@JvmField val owner: TransformCollector, completion: Continuation<Unit>?) :
    ContinuationBase(completion) {
    @JvmField var label = 0
    @JvmField var value: Any? = null
    @JvmField var result: Any? = null
    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Sets the sign bit and keeps the state number in the low bits, as the coroutine state
        // machine expects when it re-enters.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
