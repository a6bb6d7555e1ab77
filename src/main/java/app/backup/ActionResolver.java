/*
 * Holds two lookup strings that are decoded once at class load, and turns a Priority into a scaler
 * object. Callers go through invoke, which forwards to resolveAction. The handled branch logs the
 * priority, picks a ValueScaler or a TimeScaler, and decodes a second log message with the shared
 * key table before returning the scaler.
 */
package app.backup;

public class ActionResolver {
    public static final String firstLookupKey;
    public static final String secondLookupKey;

    // Both strings are decoded at class load with keys derived from the runtime seeds.
    static {
        int first = RandomCache.getInt();
        // Each expression of the form ~a & b | ~b & a is an XOR, so mixed is the first cached
        // value XORed with a constant. The short key on the next line is mixed XORed with the
        // second cached value, truncated to 16 bits.
        int mixed = ~789386065 & first | ~first & 0x2f0d1351;
        int second = RandomCache.getInt();
        firstLookupKey = SecretBuilder2.decode("", (short) (~mixed & second | ~second & mixed),
                (short) (RandomCache.getInt() ^ (0x56920867 | 0x56926a08) & (~1452410983 | ~1452435976)));
        int mask = (0x7e9ab09d | 0x81656327) & (~2124066973 | ~-2124061913);
        int seed = SeedGenerator.seedInt();
        secondLookupKey = CryptoUtil2.decode("", (short) (~mask & seed | ~seed & mask),
                (short) (SeedGenerator.seedInt() ^ (0x3a579ff2 | 0xc5a87a8a) & (~978821106 | ~-978814326)));
    }

    private Object resolveAction(int id, Object... args) {
        // The id is reduced modulo a constant XORed with the runtime seed. Only a remainder of 1
        // does any work, and every other remainder returns null.
        switch (id % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                final Priority priority = (Priority)args[0];
                String message = new StringBuilder(StringEncoder.decode("",(short)(RandomSeeds.randomInt() ^ 0x1253),(short)(RandomSeeds.randomInt() ^ 0x40c0))).append(priority).toString();
                String tag = TextDecoder.decode("",(short)(LcgRandom.getInt() ^ 0xffffddb3),(short)(LcgRandom.getInt() ^ 0xfffff4ff));
                AppLog.trace(tag, message);
                ConstantsBase result = null;
                // For a Priority other than VALUE or TIME, result stays null. The decode and the
                // second log still run, and null is returned.
                if (priority == Priority.VALUE) {
                    result = new ValueScaler();
                } else if (priority == Priority.TIME) {
                    result = new TimeScaler();
                }
                short seed = (short)(SplitMixRandom.getInt() ^ 0x3c3e);
                short step = (short)(SplitMixRandom.getInt() ^ 0x1d01);
                // The buffer is sized by the char length of the input. Code points never outnumber
                // chars, so length cannot run past the end of codes.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                // Decode each code point with the shared key table.
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    // In Java, ^ binds more loosely than + and *, so the table entry at length mod
                    // table size is XORed with the whole of length*step+seed before it is
                    // subtracted from the index.
                    codes[length] = mapper.fromIndex(index - (table[length % table.length] ^ length * step + seed));
                    length++;
                }
                AppLog.fine(tag,
                        new String(codes, 0, length));
                return result;
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return resolveAction(id,args);
    }
}
