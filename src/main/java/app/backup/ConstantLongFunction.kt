/*
 * A one-argument function that ignores its input and always returns the value it was built with.
 */
package app.backup

class ConstantLongFunction(val value: Long) : ArityLambda<Long>(1), Mapper<Any?, Long> {
    override fun invoke(input: Any?): Long {
        return value
    }
}
