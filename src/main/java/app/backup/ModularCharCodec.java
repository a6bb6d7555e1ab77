/*
 * Maps character codes to and from a zero-based range. mapIn subtracts OFFSET from nonzero codes,
 * and mapOut reduces a value modulo MODULUS and adds OFFSET back. Zero stays zero both ways, and
 * nonzero outputs fall in 128 to 2047, below BLOCK_SIZE.
 */
package app.backup;

public final class ModularCharCodec extends CodeTable {
   public static final int BLOCK_SIZE = 2048;
   public static final int MODULUS = 1921;
   public static final int OFFSET = 127;

   @Override
   public int mapIn(int code) {
      int result;
      if(code == 0) {
         result = code;
      } else {
         result = code - OFFSET;
      }

      return result;
   }

   @Override
   public int mapOut(int code) {
      int remainder = code % MODULUS;
      int result = remainder;
      if(remainder != 0) {
         if(remainder < 0) {
            // (r & M) + (r | M) is r + M, so a negative remainder wraps upward; mapOut(-5) gives
            // 1916 + 127 = 2043, and mapIn(2043) returns 1916.
            result = (remainder & MODULUS) + (remainder | MODULUS);
         }

         result += OFFSET;
      }

      return result;
   }

   @Override
   public boolean isAllowed(int code) {
      boolean allowed;
      // The upper bound has the form (x | y) & (~x | ~y), which is x ^ y, here 2048, equal to
      // BLOCK_SIZE; zero passes whatever the runtime lower bound is.
      if(code >= 0 && (code <= 0 || code >= (MersenneTwister.nextSeedInt() ^ 0x721605d)) && code < ((0x17aa3d5d | 0x17aa355d) & (~397032797 | ~397030749))) {
         allowed = true;
      } else {
         allowed = false;
      }

      return allowed;
   }

   @Override
   public int getMask() {
      return ~1136829080 & 0x43c2a519 | ~1136829721 & 0x43c2a298;
   }
}
