/*
 * Exposes JDK bit and floating-point helpers for Int, Long, Float and Double as static functions,
 * each passing its arguments straight to the matching Integer, Long, Float or Double method. They
 * share no state and can be called in any order.
 */
package app.backup

open class BitUtils : NumberBase() {
  companion object {
    @JvmStatic
    fun lowestOneBit(value: Int) = Integer.lowestOneBit(value)

    @JvmStatic
    fun highestOneBit(value: Int) = Integer.highestOneBit(value)

    @JvmStatic
    fun rotateLeftInt(value: Int, distance: Int) = Integer.rotateLeft(value, distance)

    @JvmStatic
    fun doubleToRawBits(value: Double) = java.lang.Double.doubleToRawLongBits(value)

    @JvmStatic
    fun floatIsNaN(value: Float) = java.lang.Float.isNaN(value)

    @JvmStatic
    fun rotateRightInt(value: Int, distance: Int) = Integer.rotateRight(value, distance)

    @JvmStatic
    fun doubleIsInfinite(value: Double) = java.lang.Double.isInfinite(value)

    @JvmStatic
    fun trailingZerosLong(value: Long) = java.lang.Long.numberOfTrailingZeros(value)

    @JvmStatic
    fun doubleIsFinite(value: Double) = !java.lang.Double.isInfinite(value) && !java.lang.Double.isNaN(value)

    @JvmStatic
    fun floatIsInfinite(value: Float) = java.lang.Float.isInfinite(value)

    @JvmStatic
    fun readFloatBits(holder: FloatHolder, bits: Int): Float {
      return java.lang.Float.intBitsToFloat(bits)
    }

    @JvmStatic
    fun bitCountLong(value: Long) = java.lang.Long.bitCount(value)

    @JvmStatic
    fun doubleToLongBits(value: Double) = java.lang.Double.doubleToLongBits(value)

    @JvmStatic
    fun floatToIntBits(value: Float) = java.lang.Float.floatToIntBits(value)

    @JvmStatic
    fun readDoubleBits(holder: DoubleHolder, bits: Long): Double {
      return java.lang.Double.longBitsToDouble(bits)
    }

    @JvmStatic
    fun bitCountInt(value: Int) = Integer.bitCount(value)

    @JvmStatic
    fun doubleIsNaN(value: Double) = java.lang.Double.isNaN(value)

    @JvmStatic
    fun rotateRightLong(value: Long, distance: Int) = java.lang.Long.rotateRight(value, distance)

    @JvmStatic
    fun floatIsFinite(value: Float) = !java.lang.Float.isInfinite(value) && !java.lang.Float.isNaN(value)

    @JvmStatic
    fun rotateLeftLong(value: Long, distance: Int) = java.lang.Long.rotateLeft(value, distance)

    @JvmStatic
    fun leadingZerosInt(value: Int) = Integer.numberOfLeadingZeros(value)

    @JvmStatic
    fun floatToRawIntBits(value: Float) = java.lang.Float.floatToRawIntBits(value)

    @JvmStatic
    fun highestOneBitLong(value: Long) = java.lang.Long.highestOneBit(value)

    @JvmStatic
    fun lowestOneBitLong(value: Long) = java.lang.Long.lowestOneBit(value)

    @JvmStatic
    fun leadingZerosLong(value: Long) = java.lang.Long.numberOfLeadingZeros(value)

    @JvmStatic
    fun trailingZerosInt(value: Int) = Integer.numberOfTrailingZeros(value)
  }
}
