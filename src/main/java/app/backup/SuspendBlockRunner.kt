/*
 * A suspend lambda run as a state machine by invokeSuspend, which calls the stored block with the
 * receiver and itself as continuation. State 0 throws on a failed result and starts the block.
 * State 1 throws on failure and returns the result. Any other state throws IllegalStateException.
 */
package app.backup

public class SuspendBlockRunner(
    completion: TaskContinuation<Any?>,
    @JvmField val block: SuspendFunction2<Any?, Any?, Any?>,
    @JvmField val receiver: Any?
) : SuspendLambda2(completion) {
    @JvmField
    var state = 0

    override fun invokeSuspend(result: Any?): Any? = when (state) {
        0 -> {
            // The state advances before the block is called, so a resume after the block suspends
            // lands in state 1.
            state = 1
            ResultChecks.throwOnFailure(result)
            block.invoke(receiver, this)
        }

        1 -> {
            state = 2
            ResultChecks.throwOnFailure(result)
            result
        }

        else -> {
            // Decodes the message for an unexpected state
            val key = (StringKeys.seed() xor 0xffffbf44.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[index] = mapper.fromIndex((key.toInt() xor index) + mapper.toIndex(codePoint))
                index++
            }
            throw IllegalStateException(String(codes, 0, index))
        }
    }
}
