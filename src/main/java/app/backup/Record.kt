package app.backup

import kotlin.coroutines.CoroutineContext

/** What a coroutine context's updating elements leave on a thread: each element with the value its update gave back (RecordApplier folds the context into it). */
class Record(@JvmField val context: CoroutineContext) {
    @JvmField val applied = ArrayList<Pair<UpdatingAction, Any?>>()

    fun applyAction(action: UpdatingAction, value: Any?) {
        applied.add(action to value)
    }
}

/** A context element that updates the thread's state for its coroutine and gives back the value it replaced. */
interface UpdatingAction : CoroutineContext.Element {
    fun updateWith(context: CoroutineContext): Any?
}
