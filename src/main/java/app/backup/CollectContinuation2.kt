package app.backup

class CollectContinuation2(
    @JvmField val flow: FlowSource,
    m: Continuation<Any?>,
) : ContinuationBase(m) {
    @JvmField var result: Any? = null
    @JvmField var stateBits = 0
    @JvmField var savedValue: Any? = null
    @JvmField var lastValue: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed before re-entering collect.
        stateBits = stateBits or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
