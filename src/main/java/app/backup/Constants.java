/*
 * Builds the static name string once at class load: each CharReader character goes through its
 * CodeTable and is mixed with a key built from RandomSeeds and ShortTable.keyTable.
 */
package app.backup;

public class Constants {

    public static final String name;

    static {
        int mask = RandomSeeds.randomInt() ^ 0xea3027fe;
        int seed = RandomSeeds.randomInt();
        // (a | b) & (~a | ~b) equals a ^ b, so key is the low 16 bits of seed XOR mask.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keys = ShortTable.keyTable;
            short keyValue = keys[index % keys.length];
            int doubled = key + key;
            // (a & b) + (a | b) equals a + b, so shift is 2 * key + index; with doubled 4 and
            // index 3, (4 & 3) + (4 | 3) = 0 + 7 = 7.
            int shift = (doubled & index) + (doubled | index);
            int value = (keyValue | shift) & (~keyValue | ~shift);
            // adds code to value using carry propagation
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            codes[index] = table.mapOut(value);
            index++;
        }
        name = new String(codes, 0, index);
    }
}
