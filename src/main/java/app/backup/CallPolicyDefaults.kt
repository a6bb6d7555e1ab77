package app.backup

/** Makes the [CallPolicy] a call runs under when none is given. */
object CallPolicyDefaults {
    @JvmStatic
    fun create(): CallPolicy = CallPolicy()
}
