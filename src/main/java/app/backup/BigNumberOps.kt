/*
 * Exposes BigInteger arithmetic, bitwise and shift operations, plus conversions to BigDecimal, as
 * static functions callable from Java. Each function passes its arguments straight to one
 * java.math call and returns the new immutable value, so no state is shared between calls.
 */
package app.backup

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

object BigNumberOps : ArithmeticBase() {

    @JvmStatic
    fun multiply(integer: BigInteger, integer2: BigInteger): BigInteger {
        val product = integer.multiply(integer2)

        return product
    }

    @JvmStatic
    fun valueOfLong(long: Long): BigInteger {
        val big = BigInteger.valueOf(long)

        return big
    }

    /**
     * The result equals integer times ten to the minus scale, rounded by mathContext; for example
     * 12345 with scale 2 gives 123.45, and the UNLIMITED default never rounds.
     */
    @JvmStatic
    fun toBigDecimalRounded(integer: BigInteger, scale: Int = 0, mathContext: MathContext = MathContext.UNLIMITED): BigDecimal {
        val big = BigDecimal(integer, scale, mathContext)

        return big
    }

    @JvmStatic
    fun or(integer: BigInteger, integer2: BigInteger): BigInteger {
        val big = integer.or(integer2)

        return big
    }

    @JvmStatic
    fun subtract(integer: BigInteger, integer2: BigInteger): BigInteger {
        val big = integer.subtract(integer2)

        return big
    }

    @JvmStatic
    fun decrement(value: BigInteger): BigInteger {
        val decremented = value.subtract(BigInteger.ONE)

        return decremented
    }

    /**
     * The quotient is truncated toward zero, so -7 divided by 2 gives -3; a zero divisor throws
     * ArithmeticException.
     */
    @JvmStatic
    fun divide(integer: BigInteger, integer2: BigInteger): BigInteger {
        val big = integer.divide(integer2)

        return big
    }

    @JvmStatic
    fun toBigDecimal(integer: BigInteger): BigDecimal {
        val decimal = BigDecimal(integer)

        return decimal
    }

    @JvmStatic
    fun xor(integer: BigInteger, integer2: BigInteger): BigInteger {
        val big = integer.xor(integer2)

        return big
    }

    /**
     * Flips every bit in two's-complement form, so the result is always -value - 1; for example 5
     * becomes -6.
     */
    @JvmStatic
    fun not(integer: BigInteger): BigInteger {
        val big = integer.not()

        return big
    }

    /**
     * The shift is arithmetic and rounds toward negative infinity, so -5 shifted right by 1 gives
     * -3; a negative shift shifts left instead.
     */
    @JvmStatic
    fun shiftRight(integer: BigInteger, shift: Int): BigInteger {
        val shifted = integer.shiftRight(shift)

        return shifted
    }

    @JvmStatic
    fun increment(value: BigInteger): BigInteger {
        val incremented = value.add(BigInteger.ONE)

        return incremented
    }

    /**
     * The sign follows the dividend, so -7 remainder 2 gives -1; a zero divisor throws
     * ArithmeticException.
     */
    @JvmStatic
    fun remainder(integer: BigInteger, integer2: BigInteger): BigInteger {
        val big = integer.remainder(integer2)

        return big
    }

    @JvmStatic
    fun add(integer: BigInteger, integer2: BigInteger): BigInteger {
        val sum = integer.add(integer2)

        return sum
    }

    /**
     * The Int is widened to Long first, which keeps its sign.
     */
    @JvmStatic
    fun valueOfInt(int: Int): BigInteger {
        val big = BigInteger.valueOf(int.toLong())

        return big
    }

    @JvmStatic
    fun shiftLeft(integer: BigInteger, shift: Int): BigInteger {
        val shifted = integer.shiftLeft(shift)

        return shifted
    }

    @JvmStatic
    fun and(integer: BigInteger, integer2: BigInteger): BigInteger {
        val result = integer.and(integer2)

        return result
    }

    @JvmStatic
    fun negate(value: BigInteger): BigInteger {
        val negated = value.negate()

        return negated
    }
}
