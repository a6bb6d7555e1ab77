package app.backup

class EmitContinuation2(
    @JvmField val flow: FlowEmitter,
    completion: Continuation<Any?>
) : ContinuationBase(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption
        this.label = this.label or Int.MIN_VALUE
        return flow.emit(null, this)
    }
}
