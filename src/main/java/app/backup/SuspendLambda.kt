/*
 * Runs function as a three-argument suspend lambda: invoke creates a fresh instance bound to the
 * given continuation, stores the collector and arguments in fields, and starts invokeSuspend with
 * Unit. Label 0 hands them to function; label 1 is the resume path after a suspension and returns
 * Unit once the result passes throwOnFailure.
 */
package app.backup

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Suspend lambda that passes its collector and arguments to [function] and completes with Unit. */
class SuspendLambda(
    private val function: Function3<Collector<Any?>, Array<out Any?>, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(3, completion),
    Function3<Any?, Any?, Any?, Any?> {
    private var label = 0
    private var firstArg: Any? = null
    private var secondArg: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                val collector = firstArg as Collector<Any?>
                val args = secondArg as Array<out Any?>
                firstArg = null
                // label moves to 1 before the call, so a resume after suspension takes the second
                // branch instead of rerunning function.
                label = 1
                if (function.invoke(collector, args, this) === suspended) return suspended
            }
            1 -> throwOnFailure(result)
            else -> {
                val mask = (MaskSource.value() xor 0x7579).toShort()
                val offset = (MaskSource.value() xor 0x4cd2).toShort()
                // Any other label throws IllegalStateException with a message rebuilt by
                // decodeCodePoints.
                throw IllegalStateException(decodeCodePoints("") { i, c -> mask + i + c - offset })
            }
        }
        return Unit
    }

    fun invoke(emitter: Collector<Any?>, args: Array<out Any?>, continuation: Continuation<Any?>): Any? {
        val coroutine = SuspendLambda(function, continuation)
        coroutine.firstArg = emitter
        coroutine.secondArg = args
        return coroutine.invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invoke(p1 as Collector<Any?>, p2 as Array<out Any?>, p3 as Continuation<Any?>)
}
