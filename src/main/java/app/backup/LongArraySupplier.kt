/*
 * A zero-argument function that returns an UnsignedLong iterator over the stored LongArray on each
 * call.
 */
package app.backup

class LongArraySupplier(val values: LongArray) : ArityLambda<Iterator<UnsignedLong>>(0), NullaryFunction<Iterator<UnsignedLong>> {
    override fun invoke(): Iterator<UnsignedLong> {
        return UnsignedLongArrays.iterator(values)
    }
}
