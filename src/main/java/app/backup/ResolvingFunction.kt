/*
 * Adapts a `Resolver` into a one-argument function. Each call passes the given policy and a
 * decoded string to `resolve` and returns its result unchanged.
 */
package app.backup

/**
 * A wrapper to bind [resolver] to a [CallPolicy].
 */
class ResolvingFunction(
    val resolver: Resolver
) : Function1<CallPolicy, CallPolicy> {

    override fun invoke(policy: CallPolicy): CallPolicy = resolver.resolve(policy, BackupUtils.decodeOffset(
            "",
            (NextRandom.nextRandomInt() xor 0xffff9e23.toInt()).toShort(),
            (NextRandom.nextRandomInt() xor 0xffff9ec7.toInt()).toShort()
        ))
}
