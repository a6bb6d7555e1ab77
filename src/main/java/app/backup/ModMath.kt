/*
 * Computes floor-style remainders and, from them, the last element a stepped progression reaches
 * before passing a bound. Each wrap function calls the matching diff function, which calls the
 * plain remainder function.
 */
package app.backup

object ModMath {
  @JvmStatic
  fun floorModLong(value: Long, modulus: Long): Long {
    // Kotlin's % keeps the dividend's sign, so a negative remainder is shifted up by modulus:
    // floorModLong(-7, 3) gets -1 and returns 2.
    val remainder = value % modulus
    val isNegativeRemainder = remainder < 0
    val adjustment = if (isNegativeRemainder) modulus else 0L
    return adjustment + remainder
  }

  @JvmStatic
  fun floorModInt(value: Int, modulus: Int): Int {
    val remainder = value % modulus
    val isNegativeRemainder = remainder < 0
    val adjustment = if (isNegativeRemainder) modulus else 0
    return adjustment + remainder
  }

  @JvmStatic
  fun floorModDiffLong(value: Long, other: Long, modulus: Long): Long {
    // Reduces both operands, subtracts, then reduces again: (1, 5, 3) gives 1 - 2 = -1, which
    // becomes 2.
    return floorModLong(floorModLong(value, modulus) - floorModLong(other, modulus), modulus)
  }

  @JvmStatic
  fun floorModDiffInt(value: Int, other: Int, modulus: Int): Int {
    return floorModInt(floorModInt(value, modulus) - floorModInt(other, modulus), modulus)
  }

  @JvmStatic
  fun wrapInRangeLong(value: Long, bound: Long, step: Long): Long {
    // For a positive step, this is the largest value not above bound that value reaches by adding
    // step: (1, 10, 4) gives 10 - 1 = 9. A value at or past bound returns bound.
    return if (step > 0) {
      bound - if (value >= bound) 0L else floorModDiffLong(bound, value, step)
    } else if (step < 0) {
      bound + if (value <= bound) 0L else floorModDiffLong(value, bound, -step)
    } else {
      val key = (SplitMixRandom.nextInt() xor 0xc91).toShort()
      val keyStep = (SplitMixRandom.nextInt() xor 0x6f82).toShort()
      val codes = IntArray("".length)
      val cursor = CodePointCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val charValue = codec.toValue(codePoint)
        val masks = MaskTable.VALUES
        codes[count] = codec.fromValue((masks[count % masks.size].toInt() xor (key + key + count * keyStep)) + charValue)
        count++
      }
      throw IllegalArgumentException(String(codes, 0, count))
    }
  }

  @JvmStatic
  fun wrapInRange(value: Int, bound: Int, step: Int): Int {
    return if (step > 0) {
      bound - if (value >= bound) 0 else floorModDiffInt(bound, value, step)
    } else if (step < 0) {
      bound + if (value <= bound) 0 else floorModDiffInt(value, bound, -step)
    } else {
      val key = (SeedGenerator.seed() xor 0x2c40).toShort()
      val keyStep = (SeedGenerator.seed() xor 0x3aa3).toShort()
      val codes = IntArray("".length)
      val cursor = CodePointCursor("")
      var count = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        codes[count] = codec.fromValue(codec.toValue(codePoint) - (count * keyStep xor key.toInt()))
        count++
      }
      throw IllegalArgumentException(String(codes, 0, count))
    }
  }
}
