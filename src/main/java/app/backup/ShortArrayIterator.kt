/*
 * Delays creating an iterator over shorts until invoked, then delegates to ShortMathArray.
 */
package app.backup

class ShortArrayIterator(@JvmField val shorts: ShortArray) :
    LambdaBase<Iterator<ShortMath>>(0), Function0<Iterator<ShortMath>> {
    override operator fun invoke(): Iterator<ShortMath> = ShortMathArray.iterator(shorts)
}
