/*
 * Computes six public string constants once, in the static initializer, each by reversing a
 * per-character transform of an embedded string with short keys read from the key classes. Three
 * constants come from inline loops. Each loop reads values through CharReader, maps each value
 * through the CodeTable chosen for it, shifts it by a position-dependent offset, and builds a
 * String from the collected results. The other three are passed to decoder classes with one or two
 * keys. The key classes are therefore first read when this class initialises.
 */
package org.apache.commons.codec;

import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.MaskKey;
import app.backup.MixKey;
import app.backup.PadKey;
import app.backup.SaltKey;
import app.backup.SeedKey;
import app.backup.ShortTable;
import app.backup.SingleKeyDecoder;
import app.backup.StepKey;
import app.backup.StringDecoder;

public class CharEncoding {
   public static final String ISO_8859_1;
   public static final String US_ASCII;
   public static final String UTF_16;
   public static final String UTF_16BE;
   public static final String UTF_16LE;
   public static final String UTF_8;

   // The encoding names are decoded from obfuscated strings when the class loads.
   static {
      int seed = SeedKey.get();
      int mask = (0x654a609d | 0x9d94c48f) & (~1699373213 | ~-1651194737);
      // The form ~a & b | ~b & a is an XOR, so key is mask ^ seed.
      int key = ~mask & seed | ~seed & mask;
      int salt = SaltKey.get();
      int maskKey = MaskKey.get();
      // (a | b) & (~a | ~b) is also XOR; for a=1100 and b=1010 it gives 1110 & 0111 = 0110. base
      // keeps only the low 16 bits of maskKey ^ key.
      short base = (short) ((maskKey | key) & (~maskKey | ~key));
      short step = (short) (MaskKey.get() ^ (salt | 0xabfb7c02) & (~salt | ~-1409582078));
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;
      while (reader.hasNext()) {
         int ch = reader.next();
         CodeTable table = CodeTable.of(ch);
         int value = table.toValue(ch);
         // The subtracted amount is offset ^ base; with index 2, step 3 and base 5, offset is 6
         // and the value drops by 6 ^ 5 = 3.
         int offset = index * step;
         codes[index] = table.toChar(value - ((offset | base) & (~offset | ~base)));
         // index += 1, written as a carry loop
         int carry = 1;
         while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
         }
      }
      // index counts the values written, so only the filled prefix of codes becomes the string.
      UTF_8 = new String(codes, 0, index);
      int xorMask = 0x42672279 ^ 0x65fe38ce;
      int mask16le = (xorMask | 0xd86682f8) & (~xorMask | ~-664370440);
      int pad = PadKey.get();
      int mix = MixKey.get();
      // Both keys are XORs: mix ^ mask16le, and a fresh MixKey read XORed with pad ^ a constant.
      UTF_16LE = StringDecoder.decode("", (short) ((mix | mask16le) & (~mix | ~mask16le)),
            (short) (MixKey.get() ^ (~245610854 & pad | ~pad & 0xea3b966)));
      int stepKey = StepKey.get();
      int stepMask = ~-887642487 & 0x6d2f16ce | ~1831802574 & 0xcb17a689;
      int stepMask2 = (0x2f974974 | 0x4bf7c61c) & (~798443892 | ~1274529308);
      short base2 = (short) (SeedKey.get() ^ (stepKey | stepMask) & (~stepKey | ~stepMask));
      short step2 = (short) (SeedKey.get() ^ (stepMask2 | 0x64608422) & (~stepMask2 | ~1684046882));
      int[] codes2 = new int["".length()];
      CharReader reader2 = new CharReader("");
      int index2 = 0;
      while (reader2.hasNext()) {
         int ch = reader2.next();
         CodeTable table = CodeTable.of(ch);
         int value = table.toValue(ch);
         short[] keys = ShortTable.keys;
         // The per-character key cycles through ShortTable.keys by position; an empty table would
         // make the modulo throw ArithmeticException.
         short tableKey = keys[index2 % keys.length];
         int offset = index2 * step2;
         // (a & b) + (a | b) equals a + b; for offset 6 and base 5 that is 4 + 7 = 11.
         int shifted = (offset & base2) + (offset | base2);
         // The value loses shifted ^ tableKey, so it mixes the position offset with the cycled
         // table key.
         codes2[index2] = table.toChar(value - (~shifted & tableKey | ~tableKey & shifted));
         index2++;
      }
      UTF_16BE = new String(codes2, 0, index2);
      int mix2 = MixKey.get();
      int mask16 = 0x5669b68f ^ 0xa3814530;
      int key16 = ~mask16 & mix2 | ~mix2 & mask16;
      int seed16 = SeedKey.get();
      UTF_16 = SingleKeyDecoder.decode("", (short) ((seed16 | key16) & (~seed16 | ~key16)));
      int pad2 = PadKey.get();
      short base3 = (short) (PadKey.get() ^ (~-245616400 & pad2 | ~pad2 & 0xf15c30f0));
      int[] codes3 = new int["".length()];
      CharReader reader3 = new CharReader("");
      int index3 = 0;
      while (reader3.hasNext()) {
         int ch = reader3.next();
         CodeTable table = CodeTable.of(ch);
         int value = table.toValue(ch);
         // sum starts as base3 ^ index3, and the carry loop below adds value to it: 5 + 3 runs
         // 6/2, 4/4, 0/8, 8/0 and ends at 8.
         int sum = (base3 | index3) & (~base3 | ~index3);
         while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
         }
         codes3[index3] = table.toChar(sum);
         // (i & 1) + (i | 1) equals i + 1, so this just advances the index.
         index3 = (index3 & 1) + (index3 | 1);
      }
      US_ASCII = new String(codes3, 0, index3);
      int isoMask = ~467818122 & 0xc3a1255 | ~205132373 & 0x1be2568a;
      int isoKey = ~-400057527 & isoMask | ~isoMask & 0xe8279b49;
      int maskKey2 = MaskKey.get();
      // The key is maskKey2 ^ isoKey, and the second key is a fresh MaskKey read XORed with a
      // constant.
      ISO_8859_1 = CodecUtils.decode("", (short) ((maskKey2 | isoKey) & (~maskKey2 | ~isoKey)),
            (short) (MaskKey.get() ^ (0x25a7dba3 ^ 0xda580d0e)));
   }

   /**
    * No instance state; only the constants are used.
    */
   public CharEncoding() {
   }
}
