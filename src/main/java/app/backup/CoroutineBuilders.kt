package app.backup

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

// The names CoroutineBuildersKt (the carried facade of kotlinx.coroutines' builders) gives to the library's types:
// a suspend block as the compiled function of its receiver and continuation, and the builders' start, job and result.
typealias SuspendFunction2<P1, P2, R> = (P1, P2) -> R
typealias TaskContinuation<T> = Continuation<T>
typealias LaunchMode = CoroutineStart
typealias UnitResult = Unit
typealias Job2 = kotlinx.coroutines.Job
typealias DeferredResult<T> = kotlinx.coroutines.Deferred<T>

@Suppress("UNCHECKED_CAST")
private fun <T> SuspendFunction2<*, *, *>?.asBlock() = this as suspend TaskScope.() -> T

/** The blocking builder behind CoroutineBuildersKt: kotlinx.coroutines' runBlocking. */
object BlockingBuilders {
    @JvmStatic
    fun <T> runBlockingOn(context: CoroutineContext, block: SuspendFunction2<in TaskScope, in TaskContinuation<in T>, Any?>): T =
        runBlocking(context, block.asBlock())

    /** runBlocking with the arguments whose bit is set in [mask] left at their defaults (the compiled default form). */
    @JvmStatic
    fun runBlockingDefault(context: CoroutineContext?, block: SuspendFunction2<*, *, *>?, mask: Int, marker: Any?): Any? =
        runBlocking(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block.asBlock<Any?>())
}

/** The scope builders behind CoroutineBuildersKt: kotlinx.coroutines' withContext, launch and async. */
object CoroutineBuilders {
    /** Runs [block] in [context] for [completion]; returns its result, or COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    fun <T> runWithContext(context: CoroutineContext, block: SuspendFunction2<in TaskScope, in TaskContinuation<in T>, Any?>,
            completion: TaskContinuation<in T>): Any? =
        suspend { withContext(context, block.asBlock<T>()) }.startCoroutineUninterceptedOrReturn(completion)

    @JvmStatic
    fun <T> runOnDispatcher(dispatcher: Scheduler, block: SuspendFunction2<in TaskScope, in TaskContinuation<in T>, Any?>,
            completion: TaskContinuation<in T>): Any? = runWithContext(dispatcher, block, completion)

    @JvmStatic
    fun launchIn(scope: TaskScope, context: CoroutineContext, start: LaunchMode,
            block: SuspendFunction2<in TaskScope, in TaskContinuation<in UnitResult>, Any?>): Job2 =
        scope.launch(context, start, block.asBlock())

    @JvmStatic
    fun <T> asyncIn(scope: TaskScope, context: CoroutineContext, start: LaunchMode,
            block: SuspendFunction2<in TaskScope, in TaskContinuation<in T>, Any?>): DeferredResult<T> =
        scope.async(context, start, block.asBlock())

    /** async with the arguments whose bit is set in [mask] (context 1, start 2) left at their defaults. */
    @JvmStatic
    fun asyncDefault(scope: TaskScope?, context: CoroutineContext?, start: LaunchMode?, block: SuspendFunction2<*, *, *>?,
            mask: Int, marker: Any?): DeferredResult<*> =
        scope!!.async(if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!, block.asBlock<Any?>())

    /** launch with the arguments whose bit is set in [mask] (context 1, start 2) left at their defaults. */
    @JvmStatic
    fun launchDefault(scope: TaskScope?, context: CoroutineContext?, start: LaunchMode?, block: SuspendFunction2<*, *, *>?,
            mask: Int, marker: Any?): Job2 =
        scope!!.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!, block.asBlock<Unit>())
}
