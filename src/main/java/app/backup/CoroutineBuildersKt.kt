/*
 * Top-level coroutine entry points that forward every argument unchanged to BlockingBuilders or
 * CoroutineBuilders, and add no logic of their own. The blocking variants declare
 * InterruptedException for Java callers. The rest return a Job2, a DeferredResult or an untyped
 * result.
 */
package app.backup

import kotlin.coroutines.CoroutineContext

@Throws(InterruptedException::class)
public fun <T> runBlockingIn(
    context: CoroutineContext,
    block: SuspendFunction2<in TaskScope, in TaskContinuation<in T>, Any?>
): T {
    return BlockingBuilders.runBlockingOn(context, block)
}

/**
 * The return type is Any? rather than T, so the caller must tell a finished value apart from
 * anything else runWithContext returns.
 */
public fun <T> startUnintercepted(
    context: CoroutineContext,
    block: SuspendFunction2<in TaskScope, in TaskContinuation<in T>, Any?>,
    completion: TaskContinuation<in T>
): Any? {
    return CoroutineBuilders.runWithContext(context, block, completion)
}

/**
 * The block's continuation is typed on UnitResult, so a launched block yields no value, and the
 * returned Job2 is the only handle.
 */
public fun launchScope(
    scope: TaskScope,
    context: CoroutineContext,
    start: LaunchMode,
    block: SuspendFunction2<in TaskScope, in TaskContinuation<in UnitResult>, Any?>
): Job2 {
    return CoroutineBuilders.launchIn(scope, context, start, block)
}

/**
 * This matches startUnintercepted, but it takes a Scheduler instead of a CoroutineContext and
 * delegates to runOnDispatcher.
 */
public fun <T> runSuspendBlock(
    context: Scheduler,
    block: SuspendFunction2<in TaskScope, in TaskContinuation<in T>, Any?>,
    completion: TaskContinuation<in T>
): Any? {
    return CoroutineBuilders.runOnDispatcher(context, block, completion)
}

public fun <T> asyncScope(
    scope: TaskScope,
    context: CoroutineContext,
    start: LaunchMode,
    block: SuspendFunction2<in TaskScope, in TaskContinuation<in T>, Any?>
): DeferredResult<T> {
    return CoroutineBuilders.asyncIn(scope, context, start, block)
}

/**
 * The WithDefaults functions take nullable, star-typed arguments plus a mask and a marker, and
 * pass them all through untouched, so any defaulting happens inside the delegate.
 */
@Throws(InterruptedException::class)
public fun runBlockingWithDefaults(
    context: CoroutineContext?,
    block: SuspendFunction2<*, *, *>?,
    mask: Int,
    marker: Any?
): Any? {
    return BlockingBuilders.runBlockingDefault(context, block, mask, marker)
}

public fun asyncWithDefaults(
    scope: TaskScope?,
    context: CoroutineContext?,
    start: LaunchMode?,
    block: SuspendFunction2<*, *, *>?,
    mask: Int,
    marker: Any?
): DeferredResult<*> {
    return CoroutineBuilders.asyncDefault(scope, context, start, block, mask, marker)
}

public fun launchWithDefaults(
    scope: TaskScope?,
    context: CoroutineContext?,
    start: LaunchMode?,
    block: SuspendFunction2<*, *, *>?,
    mask: Int,
    marker: Any?
): Job2 {
    return CoroutineBuilders.launchDefault(scope, context, start, block, mask, marker)
}
