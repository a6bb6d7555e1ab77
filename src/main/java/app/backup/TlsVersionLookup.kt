/*
 * Maps a protocol name string to a TlsProtocol value. It branches on String.hashCode to pick a
 * single candidate, then compares the whole name with an expected text built at run time. Any name
 * that does not match, whether its hash is unknown or only the full comparison fails, reaches the
 * final throw.
 */
package app.backup

import kotlin.jvm.JvmStatic

public class TlsVersionLookup {

  public companion object {
    @JvmStatic
    public fun forJavaName(name: String): TlsProtocol {
      // Equal hashes do not prove equal strings, so each branch still checks with ==.
      val hashCode = name.hashCode()
      // Hash 79201641 leads to the FIFTH check, 79923350 to FOURTH, and the three hashes in the
      // when lead to FIRST, SECOND and THIRD.
      if (hashCode != 79201641) {
        if (hashCode != 79923350) {
          // String.hashCode adds the last character without a multiplier, so names that differ
          // only by a final character one code apart get adjacent hashes, as these three cases do.
          when (hashCode) {
            -503070503 -> {
              if (name == StringMasker.decodeKeyed("", (MaskSource.seed() xor 0xffff87bd.toInt()).toShort(),
                  (MaskSource.seed() xor 0xffffa54c.toInt()).toShort())) {
                return TlsProtocol.FIRST
              }
            }
            -503070502 -> {
              val key = (KeySource.seed() xor 0x43f2).toShort()
              val salt = (KeySource.seed() xor 0x27d0).toShort()
              val codes = IntArray("".length)
              val cursor = CharCursor("")
              var i = 0
              while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val mapper = CharMapper.forCode(code)
                // Each expected character is the mapped code plus (key + i), minus salt.
                codes[i] = mapper.encodeChar(key + i + mapper.decodeChar(code) - salt)
                i++
              }
              if (name == String(codes, 0, i)) {
                return TlsProtocol.SECOND
              }
            }
            -503070501 -> {
              if (name == StringShifter.decode("", (MaskSource.seed() xor 0xffffa991.toInt()).toShort())) {
                return TlsProtocol.THIRD
              }
            }
          }
        } else if (name == StringObfuscator.decodeKeyed("", (ShiftSource.seed() xor 0x578d).toShort(),
            (ShiftSource.seed() xor 0x2d58).toShort())) {
          return TlsProtocol.FOURTH
        }
      } else {
        val key = (ShiftSource.seed() xor 0x3a8b).toShort()
        val salt = (ShiftSource.seed() xor 0x7c12).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasMore()) {
          val code = cursor.nextCode()
          val mapper = CharMapper.forCode(code)
          val decoded = mapper.decodeChar(code)
          val shifts = KeyTable.shifts
          // Each expected character is the mapped code plus (KeyTable.shifts[i mod size] xor (2 *
          // key + i * salt)).
          codes[i] = mapper.encodeChar((shifts[i % shifts.size].toInt() xor (key + key + i * salt)) + decoded)
          i++
        }
        if (name == String(codes, 0, i)) {
          return TlsProtocol.FIFTH
        }
      }
      // Reached by every name that no branch returned for; the message is a prefix built at run
      // time followed by the name itself.
      val key = (SaltSource.seed() xor 0x9e9).toShort()
      val salt = (SaltSource.seed() xor 0x33cc).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasMore()) {
        val code = cursor.nextCode()
        val mapper = CharMapper.forCode(code)
        val decoded = mapper.decodeChar(code)
        val shifts = KeyTable.shifts
        codes[i] = mapper.encodeChar(decoded - (shifts[i % shifts.size].toInt() xor (i * salt + key)))
        i++
      }
      val prefix = String(codes, 0, i)
      throw IllegalArgumentException(prefix + name)
    }
  }
}
