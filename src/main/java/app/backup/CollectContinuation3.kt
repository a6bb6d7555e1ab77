/*
 * Holds the state of a suspended collect call on a ValueFlow. When resumed, it records the result,
 * sets a flag bit and calls collect again, passing itself.
 */
package app.backup

public class CollectContinuation3(flow: ValueFlow<*>, completion: TaskContinuation<Any?>?) :
    ContinuationBase(completion) {

    @JvmField
    var result: Any? = null
    @JvmField
    var savedState: Any? = null
    @JvmField
    var flags: Int = 0
    @JvmField
    var emitted: Any? = null
    @JvmField
    val flow: ValueFlow<*>

    init {
        this.flow = flow
    }

    // Stores the resumed result, sets the resume flag and re-enters collect
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return flow.collect(null, this as CollectContinuation3)
    }
}
