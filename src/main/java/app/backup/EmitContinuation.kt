/*
 * Resumes a suspended FlowEmitter.emit: invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption and calls emit again with itself.
 */
package app.backup

import kotlin.coroutines.Continuation

internal class EmitContinuation(
    private val `this$0`: FlowEmitter,
    completion: Continuation<Any>
) : ContinuationBase(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        this.label = (this.label or Integer.MIN_VALUE)
        return this.`this$0`.emit(null as Any?, this)
    }
}
