package app.backup

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.emitAll

// What CombineSuspendLambda's combine runs on (kotlinx.coroutines' combine of several flows).

/**
 * Emits into this collector what [transform] makes of the latest value of each of [flows], each time one of them emits;
 * the values go in the array [arrayFactory] gives, or in a shared one where it gives none.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun FlowCollector<*>.combineInternal(
    flows: Array<out Flow<*>>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
) = (this as FlowCollector<Any?>).emitAll(kotlinx.coroutines.flow.combineTransform(flows.map { it as Flow<Any?> }) { values ->
    transform(arrayFactory()?.also { values.copyInto(it) } ?: values)
})

/** No array of its own: the transform reads the latest values in place. */
internal fun arrayFactory(): () -> Array<Any?>? = { null }

/** Emits what [transform] (the compiled form of a suspend function of five values) returns for the latest values. */
internal fun combineTransform(transform: SixArgFunction<Any?, Any?, Any?, Any?, Any?, Any?, Any?>): suspend FlowCollector<Any?>.(Array<Any?>) -> Unit =
    { values -> emit(suspendCoroutineUninterceptedOrReturn { cont -> transform(values[0], values[1], values[2], values[3], values[4], cont) }) }
