/*
 * Computes two string constants once, when the class initialises, for subclasses that implement
 * Dispatcher2. TITLE comes from ReflectUtil.decodeText, with a key mixed from
 * StateRegister.loadCachedHash(). SUMMARY is rebuilt here one character at a time, with a key and
 * a step each taken from SeedSource.nextInt().
 */
package app.backup;

public abstract class ConstantsBase implements Dispatcher2 {
    public static final String TITLE;
    public static final String SUMMARY;

    static {
        int titleMask = ~2028745109 & 0xa63afd8 | ~174305240 & 0x78ec3195;
        // The pattern (a | b) & (~a | ~b) equals a ^ b. The same identity is used in the key and
        // seed mixing below.
        int titleKey = (titleMask | 0x728fb6d2) & (~titleMask | ~1922021074);
        int titleSeed = StateRegister.loadCachedHash();
        TITLE = ReflectUtil.decodeText("", (short)((titleSeed | titleKey) & (~titleSeed | ~titleKey)));
        int summaryKey = (0x14c3bce2 | 0x220c9c58) & (~348372194 | ~571251800) ^ 0x36cf287c;
        int stepMask = 0x5456879 ^ 0x274cc4dd;
        int summaryStep = ~571070987 & stepMask | ~stepMask & 0x2209da0b;
        int keySeed = SeedSource.nextInt();
        short key = (short)((keySeed | summaryKey) & (~keySeed | ~summaryKey));
        int stepSeed = SeedSource.nextInt();
        short step = (short)(~summaryStep & stepSeed | ~stepSeed & summaryStep);
        int[] codes = new int["".length()];
        CharStream chars = new CharStream("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // (key & index) + (key | index) equals key + index. For key 3 and index 5 it is 1 + 7
            // = 8.
            int shift = (key & index) + (key | index);
            int sum = (shift & code) + (shift | code);
            // Adds step to sum through xor and carry.
            int carry = step;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum);
            // Increments index through xor and carry.
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        SUMMARY = new String(codes, 0, index);
    }
}
