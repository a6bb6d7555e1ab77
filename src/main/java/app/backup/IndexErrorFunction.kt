/*
 * Mapper whose every call throws IndexOutOfBoundsException, with a message made of text from
 * CryptoUtil2.decodeWithKeys followed by the stored index and a period. The argument is only cast
 * to Number, so a null or non-numeric argument fails that cast first.
 */
package app.backup

/**
 * Function that always fails with an [IndexOutOfBoundsException] naming the stored [index].
 */
class IndexErrorFunction(@JvmField val index: Int) : LambdaBase<Any?>(1), Mapper<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = indexOutOfBounds((p1 as Number).toInt())

    /**
     * The message uses the stored index field, not the v argument.
     */
    fun indexOutOfBounds(v: Int): Any? =
        throw IndexOutOfBoundsException(
            StringBuilder(
                CryptoUtil2.decodeWithKeys(
                    "",
                    (SeedGenerator.seedInt().xor(0xffffb5ab.toInt()).toShort()),
                    (SeedGenerator.seedInt().xor(0xffffeb8c.toInt()).toShort())
                )
            ).append(index).append('.')
                .toString()
        )
}
