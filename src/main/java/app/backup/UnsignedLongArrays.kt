package app.backup

typealias UnsignedLong = ULong
typealias NullaryFunction<R> = () -> R

/** Iterates a ULongArray's storage. */
@OptIn(ExperimentalUnsignedTypes::class)
object UnsignedLongArrays {
    @JvmStatic
    fun iterator(values: LongArray): Iterator<UnsignedLong> = values.asULongArray().iterator()
}
