/*
 * A three-argument function object that casts its first two arguments to Selector and SelectTarget
 * and passes them, with the third, to Selector.register. It returns the unit value. Its base is
 * given arity 3, the owner Selector and two name strings built at run time. One shared INSTANCE
 * serves all callers.
 */
package app.backup

class ProcessorAction : FunctionReferenceBase(
    3, Selector::class.java,
    StringCipher.decode("", (MixSource.seed() xor 0xffffae2a.toInt()).toShort()),
    StringScrambler.decode("", (MaskSource.seed() xor 0xffff9dee.toInt()).toShort()), 0
), TernaryFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(selector: Any?, target: Any?, param: Any?): Any? {
        // Arguments of the wrong type fail the cast here and throw.
        callRegister(selector as Selector<*>, target as SelectTarget<*>, param)
        return UnitValue.INSTANCE
    }

    fun callRegister(selector: Selector<*>, target: SelectTarget<*>, param: Any?) {
        Selector.register(selector, target, param)
    }

    companion object {
        @JvmField
        val INSTANCE = ProcessorAction()
    }
}
