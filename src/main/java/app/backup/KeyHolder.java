/*
 * Builds four static strings once, when the class is initialized. Each comes from a literal and a
 * 16-bit key mixed from runtime seed values. The first and third go through helper decoders. The
 * second and fourth are built by loops that map each code point in through its CodeTable, shift it
 * by a key and its index, and map it back out.
 */
package app.backup;

public final class KeyHolder extends ObfStatics {
    public static final String keyFirst;
    public static final String keySecond;
    public static final String keyThird;
    public static final String keyFourth;

    static {
        int val = ~-1692921979 & 0x64e787f9 | ~1692895225 & 0x9b180f85;
        int shift = SeedGenerator2.nextRandomInt();
        // The expression ~val & shift | ~shift & val is val ^ shift; for 5 and 3 it gives 6. The
        // short cast keeps only the low 16 bits.
        keyFirst = ReflectUtil.decodeLabel("", (short)(~val & shift | ~shift & val));

        int hash = StateRegister.loadCachedHash();
        int hashMask = 0x278b4a77 ^ 0xf779d959;
        int offsetMask = (0x763eb779 | 0x89c1260f) & (~1983821689 | ~-1983830513);
        // (hash | hashMask) & (~hash | ~hashMask) is another way to write XOR. For 5 and 3 it
        // gives 7 & ~1, which is 6.
        short mixed = (short)(KeyStream.getCachedInt() ^ (hash | hashMask) & (~hash | ~hashMask));
        int seed = KeyStream.getCachedInt();
        short invMixed = (short)((seed | offsetMask) & (~seed | ~offsetMask));
        int[] buffer = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasMore()) {
            int value = it.nextChar();
            CodeTable curTable = CodeTable.forCode(value);
            // The subtrahend grows by one at each index, so repeated input code points give
            // different outputs.
            int mapped = curTable.mapIn(value) - (mixed + i);
            // adds invMixed without the + operator
            int carry = invMixed;
            while (carry != 0) {
                int sum = mapped ^ carry;
                carry = (mapped & carry) << 1;
                mapped = sum;
            }
            buffer[i] = curTable.mapOut(mapped);
            i++;
        }
        keySecond = new String(buffer, 0, i);

        int thirdBase = (0x42e128b1 | 0x7ac5d95a) & (~1122052273 | ~2059786586);
        int thirdMask = ~941930054 & thirdBase | ~thirdBase & 0x3824b646;
        int random = RandomSeeds.randomInt();
        keyThird = ReflectUtil.decodeKey("", (short)((random | thirdMask) & (~random | ~thirdMask)));

        int fourthMask = 0x435405db ^ 0x43547e03;
        int random2 = RandomSeeds.randomInt();
        short fourthKey = (short)(~fourthMask & random2 | ~random2 & fourthMask);
        int[] buffer2 = new int["".length()];
        CodePointIterator it2 = new CodePointIterator("");
        int j = 0;
        while (it2.hasMore()) {
            int value = it2.nextChar();
            CodeTable curTable = CodeTable.forCode(value);
            int code = curTable.mapIn(value);
            // doubles fourthKey without the + operator
            int doubled = fourthKey;
            int carry = fourthKey;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // offset is twice fourthKey plus the position j.
            int offset = doubled + j;
            // (offset & code) + (offset | code) equals offset + code. For example, with 6 and 3 it
            // gives 2 + 7, which is 9.
            buffer2[j] = curTable.mapOut((offset & code) + (offset | code));
            j++;
        }
        keyFourth = new String(buffer2, 0, j);
    }
}
