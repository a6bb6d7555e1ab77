/*
 * Computes two string constants once at class load. titleKey comes from BackupUtils.decodeShifted
 * with two runtime-derived keys. summaryKey comes from a per-character loop over CodeTable and
 * ShortTable.keyTable.
 */
package app.backup;

public class StringConstants3 {
   public static final String titleKey;
   public static final String summaryKey;

   static {
      int constant = (0x2330801e | 0x23690598) & (~590381086 | ~594085272) ^ 0x59de62;
      int pcgSeed = PcgRandom.getSeedInt();
      int mask = (0xa7053e9 | 0xff989ecd) & (~175133673 | ~-6775091);
      int cachedHash = StateRegister.loadCachedHash();
      // (a | b) & (~a | ~b) is a ^ b, so the first key is the cached hash xor a constant.
      titleKey = BackupUtils.decodeShifted("", (short)((cachedHash | constant) & (~cachedHash | ~constant)),
            (short)(StateRegister.loadCachedHash() ^ (pcgSeed | mask) & (~pcgSeed | ~mask)));
      short base = (short)(SplitMixRandom.nextInt() ^ (~655480517 & 0x2711b35a | ~655471450 & 0x2711d6c5));
      short step = (short)(SplitMixRandom.nextInt() ^ (~1568810151 & 0x5d82257c | ~1568810364 & 0x5d8224a7));
      int[] codes = new int["".length()];
      CharReader reader = new CharReader("");
      int index = 0;

      // Decode each character with a key from the shared key table and a position-based offset.
      while(reader.hasMore()) {
         int ch = reader.nextChar();
         CodeTable table = CodeTable.forCode(ch);
         int value = table.mapIn(ch);
         short[] keys = ShortTable.keyTable;
         short key = keys[index % keys.length];
         // Once the carry loop below has added base, offset holds index * step + base.
         int offset = index * step;
         int carry = base;

         while(carry != 0) {
            int partial = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = partial;
         }

         // Each code drops by key ^ offset; with key 4, step 2 and base 1 at index 3, offset is 7
         // and the drop is 4 ^ 7 = 3.
         codes[index] = table.mapOut(value - ((key | offset) & (~key | ~offset)));
         // This carry loop adds 1 to index, which moves to the next position and also counts the
         // characters for the String below.
         int increment = 1;

         while(increment != 0) {
            int partial = index ^ increment;
            increment = (index & increment) << 1;
            index = partial;
         }
      }

      summaryKey = new String(codes, 0, index);
   }
}
