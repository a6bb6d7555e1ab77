package app.backup

typealias ShortMath = UShort

/** Iterates a UShortArray's storage. */
@OptIn(ExperimentalUnsignedTypes::class)
object ShortMathArray {
    @JvmStatic
    fun iterator(shorts: ShortArray): Iterator<ShortMath> = shorts.asUShortArray().iterator()
}
