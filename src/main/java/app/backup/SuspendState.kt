/*
 * A continuation frame for CoroutineRunner. On resume, invokeSuspend stores the result, sets the
 * sign bit of resumeState, and re-enters CoroutineRunner.execute with this frame.
 */
package app.backup

internal class SuspendState(
    val owner: CoroutineRunner,
    completion: Continuation<Any?>?,
) : ContinuationBase(completion) {

    var resumeState = 0

    var pendingResult: Any? = null

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        resumeState = resumeState or Int.MIN_VALUE
        return CoroutineRunner.execute(owner, this)
    }
}
