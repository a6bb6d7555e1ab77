/*
 * Operators that change how a Flow buffers values and which coroutine context it runs in. buffer
 * checks the capacity and overflow mode, then maps conflation (-1) to zero capacity with
 * DROP_OLDEST. It then either fuses the settings into an existing FusingFlow or wraps the flow in
 * a BufferedFlow. conflate is buffer(-1). flowOn rejects contexts holding a Job, returns the flow
 * itself for EmptyConnection, and otherwise fuses or wraps in the same way.
 */
package app.backup

import kotlin.coroutines.CoroutineContext

fun <T> Flow<T>.buffer(capacity: Int = -2, onBufferOverflow: Mode = Mode.SUSPEND): Flow<T> {
    // Accepted capacities are any non-negative value, -2 and -1, so buffer(-3) fails here.
    require(capacity >= 0 || capacity == -2 || capacity == -1) {
        // The failure message is built only when the check fails, and it ends with the rejected
        // capacity.
        val s = (SaltSeed.seedInt() xor 0xffffaddb.toInt()).toShort()
        val s1 = (SaltSeed.seedInt() xor 0xffffd34d.toInt()).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var n = 0
        while (iterator.hasNext()) {
            val c = iterator.next()
            val mapper = CharMapper.of(c)
            codes[n] = mapper.charOf(mapper.codeOf(c) - (n * s1 xor s.toInt()))
            n++
        }
        String(codes, 0, n) + capacity
    }
    // Conflation may only be paired with SUSPEND, so buffer(-1, Mode.DROP_OLDEST) is rejected even
    // though conflation itself ends up using DROP_OLDEST.
    require(capacity != -1 || onBufferOverflow == Mode.SUSPEND) {
        val s = (HashSeed.seedInt() xor 0xd60).toShort()
        val s1 = (HashSeed.seedInt() xor 0x597e).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var n = 0
        while (iterator.hasNext()) {
            val c = iterator.next()
            val mapper = CharMapper.of(c)
            codes[n] = mapper.charOf((n * s1 xor s.toInt()) + mapper.codeOf(c))
            n++
        }
        String(codes, 0, n)
    }

    // -1 requests conflation: no extra capacity, and the oldest value is dropped
    val fusedCapacity = if (capacity == -1) 0 else capacity
    // For example, capacity -1 becomes capacity 0 with DROP_OLDEST, while capacity 64 with
    // DROP_LATEST passes through unchanged.
    val finalMode = if (capacity == -1) Mode.DROP_OLDEST else onBufferOverflow
    // A fusing flow folds the new buffer settings into itself instead of gaining another wrapping
    // layer.
    if (this is FusingFlow) return fuse(capacity = fusedCapacity, onBufferOverflow = finalMode)

    return BufferedFlow(this, capacity = fusedCapacity, onBufferOverflow = finalMode)
}

@Deprecated(
    message = "Since 1.4.0, binary compatibility with earlier versions",
    level = DeprecationLevel.HIDDEN
)
/**
 * Hidden overload that forwards to buffer with the default SUSPEND mode.
 */
fun <T> Flow<T>.bufferWithCapacity(capacity: Int = -2): Flow<T> = buffer(capacity)

fun <T> Flow<T>.conflate(): Flow<T> = buffer(-1)

fun <T> Flow<T>.flowOn(m: CoroutineContext): Flow<T> {
    checkNoJobInContext(m)
    // An equal-to-EmptyConnection context changes nothing, so the same flow instance is returned
    // unwrapped.
    if (Checks.equalsObjects(m, EmptyConnection)) return this
    if (this is FusingFlow) return fuse(context = m)
    return BufferedFlow(this, m)
}

/**
 * Wraps only when the flow is not already a SafeFlow, so repeated calls do not stack wrappers.
 */
fun <T> Flow<T>.asSafeFlow(): Flow<T> = if (this is SafeFlow<*>) this else SafeFlowWrapper(this)

/**
 * Fails when the context carries a Job element, and the message ends with the context's string
 * form.
 */
fun checkNoJobInContext(m: CoroutineContext) {
    require(m.get(kotlinx.coroutines.Job.Key) == null) {
        val s = (MaskSeed.seedInt() xor 0x7f59).toShort()
        val s1 = (MaskSeed.seedInt() xor 0x4e9a).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var n = 0
        while (iterator.hasNext()) {
            val c = iterator.next()
            val mapper = CharMapper.of(c)
            val code = mapper.codeOf(c)
            val keys = KeyTable.keys
            codes[n] = mapper.charOf((keys[n % keys.size].toInt() xor (s + s + n * s1)) + code)
            n++
        }
        String(codes, 0, n) + m
    }
}
