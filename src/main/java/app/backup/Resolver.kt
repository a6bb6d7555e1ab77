package app.backup

/** Turns a [CallPolicy] into the one that applies under [name] (ResolvingFunction). */
fun interface Resolver {
    fun resolve(policy: CallPolicy, name: String): CallPolicy
}
