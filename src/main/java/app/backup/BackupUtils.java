/*
 * Static helpers: string transforms that pass each code point through CodeTable mapIn and mapOut
 * and shift it by a key mixed with its position, byte helpers that read entries from
 * BitStringUtils.buildByteTable, and thin logging wrappers. The string transforms differ only in
 * how the per-position delta is formed, and each returns as many code points as it reads, in a
 * buffer sized by the input's char length. Some methods read or write shared static fields in
 * SharedState and AppCounter.
 */
package app.backup;

public class BackupUtils extends ObfStatics {

    public static void recordLength(String input) {
        // Does nothing for null input or when the length differs from Counters3.sequence;
        // otherwise SharedState.ratio is set from the length of str.
        if (input != null && input.length() == Counters3.sequence) {
            StringBuilder sb = new StringBuilder();
            sb.append(DefaultValues.tag)
                    .append(SharedDefaults.label);
            String str = sb.toString();
            int key = RandomSeeds.randomInt() ^ 0xa5888817;
            str.concat(CodecUtils.decryptWithKey("", (short) (KeyStream.getCachedInt() ^ key)));
            SharedState.ratio = str.length();
        }
    }

    /**
     * Derives two strings and hands them to TelephonyUtils.sendSmsOrLog; the first is built inline
     * by subtracting offset plus position, then shift, from each code point.
     */
    public static void sendMessage() throws Throwable {
        int mask = SplitMixRandom.nextInt() ^ 0xf15c5e50;
        short offset = (short) (SplitMixRandom.nextInt() ^ 0x37ec);
        short shift = (short) (SplitMixRandom.nextInt() ^ mask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            codePoints[count] = table.mapOut(table.mapIn(codePoint) - (offset + count) - shift);
            count++;
        }
        int key = StateRegister.loadCachedHash() ^ 0x2f0d1130;
        TelephonyUtils.sendSmsOrLog(new String(codePoints, 0, count),
                TelephonyUtils.decodeLabel("",
                        (short) (SplitMixRandom.nextInt() ^ key)));
    }

    public static boolean isEmptyString(String input) {
        // True only for a non-null empty string; null gives false.
        return input != null && input.isEmpty();
    }

    /**
     * The byte is sign-extended before masking, so the mask alone decides which bits survive; the
     * cast to int keeps the low 32 bits.
     */
    public static int toUnsignedInt(byte b) {
        long key = RandomSeeds.randomLong();
        return (int) (b & (key ^ 0xf4f88bf75a774f51L));
    }

    /**
     * Builds a 64-bit value big-endian from eight table entries: the first supplies bits 56 to 63
     * and the last bits 0 to 7, so bytes 01 00 00 00 00 00 00 00 give 1 << 56.
     */
    public static long readLong() {
        byte[] buffer = BitStringUtils.buildByteTable();
        // シフトと加算は long 幅で行われる
        long value = (long) toUnsignedInt(buffer[SeedGenerator.seedInt() ^ 0x5404cbe7]) << 56;
        value += (long) toUnsignedInt(buffer[KeyStream.getCachedInt() ^ 0x15cf85e0]) << 48;
        value += (long) toUnsignedInt(buffer[118]) << 40;
        value += (long) toUnsignedInt(buffer[120]) << 32;
        value += (long) toUnsignedInt(buffer[122]) << 24;
        value += toUnsignedInt(buffer[124]) << 16;
        value += toUnsignedInt(buffer[126]) << 8;
        return value + toUnsignedInt(buffer[StateRegister.loadCachedHash() ^ 0x2f0d422e]);
    }

    public static int readInt24(byte[] buffer) {
        byte[] table = BitStringUtils.buildByteTable();
        // The mask taken from the table bounds the result, because the XOR below works on
        // sign-extended bytes.
        int mask = CodecUtils.toUnsigned(table[RandomSeeds.randomInt() ^ 0x5a774f34]);
        // Reads indices 0, 1, a seed-derived index, 3 and 4, so buffer needs at least five
        // entries, and more if the derived index is larger.
        int mixed = buffer[0] ^ buffer[1] ^ buffer[SeedGenerator2.nextRandomInt() ^ 0xa6388753];
        mixed ^= buffer[3];
        mixed ^= buffer[4];
        return mask & mixed;
    }

    public static String decodeName() {
        int first = SplitMixRandom.nextInt() ^ 0x0ea3933d;
        int second = SeedGenerator.seedInt() ^ 0xabfb0077;
        short base = (short) (SeedGenerator.seedInt() ^ first);
        short step = (short) (SeedGenerator.seedInt() ^ second);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            // Multiplication binds before ^, so the delta is (count*step) ^ base; with count 2,
            // step 3 and base 1 that is 6 ^ 1 = 7.
            codePoints[count] = table.mapOut(table.mapIn(codePoint) - (count * step ^ base));
            count++;
        }
        return new String(codePoints, 0, count);
    }

    public static String decodeText(String encoded, short offset) {
        int length = encoded.length();
        int[] codePoints = new int[length];
        int count = 0;

        CodePointIterator iter = new CodePointIterator(encoded);
        while (iter.hasMore()) {
            int cp = iter.nextChar();
            CodeTable codec = CodeTable.forCode(cp);
            cp = codec.mapIn(cp);
            // The delta is offset ^ count; with offset 5 at position 1 the code point drops by 4.
            codePoints[count] = codec.mapOut(cp - (offset ^ count));
            count++;
        }

        return new String(codePoints, 0, count);
    }

    public static String shiftString(String source, short keyA, short keyD) {
        int srcLen = source.length();
        int[] buffer = new int[srcLen];
        int count = 0;

        CodePointIterator iterator = new CodePointIterator(source);

        while (iterator.hasMore()) {
            int codePoint = iterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);

            int rawCode = table.mapIn(codePoint);
            short keyVal = KeyTraversal.keyTable[count % KeyTraversal.keyTable.length];
            // With keyA 1, keyD 2 and count 1 the addend is 4; XOR with a table value of 3 then
            // adds 7. The key table repeats every keyTable.length positions.
            int addend = keyA + keyA + count * keyD;

            rawCode = (addend ^ keyVal) + rawCode;

            int encoded = table.mapOut(rawCode);
            buffer[count++] = encoded;
        }

        return new String(buffer, 0, count);
    }

    public static String decodeShifted(String source, short keyA, short keyC) {
        int srcLen = source.length();
        int[] buffer = new int[srcLen];
        int idx = 0;

        CodePointIterator iterator = new CodePointIterator(source);
        while (iterator.hasMore()) {
            int codePoint = iterator.nextChar();
            CodeTable table = CodeTable.forCode(codePoint);
            codePoint = table.mapIn(codePoint);

            // With keyA 10 and keyC 3 at index 2, the code point changes by -(10 + 2) + 3 = -9.
            codePoint = codePoint - (keyA + idx) + keyC;

            buffer[idx++] = table.mapOut(codePoint);
        }

        return new String(buffer, 0, idx);
    }

    public static void updateAngle(float value) {
        float length = SharedState.ratio;
        double angle = Math.cos(length);
        double threshold = Double.longBitsToDouble(BitKeys.nextSeedLong() ^ 0xc7b6b9b3072160ddL);

        // min of ratio with itself is just ratio, so this requires ratio to be 0 (NaN fails); then
        // cos is 1 and counter becomes 10.
        if (angle < threshold &&
                Math.min(SharedState.ratio, SharedState.ratio) == 0) {
            AppCounter.counter = new Float(Math.cos(length)
                    * 10.0).intValue();
            CodecUtils.wrapNegative(length);
        }
    }

    public static void copyBytes(byte[] source, int srcOffset,
                                 byte[] target, int tgtOffset, int length) {
        // XORs target into source in place, byte by byte; length of 0 or less does nothing, and
        // ranges past either array throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            source[srcOffset + i] = (byte) (target[tgtOffset + i]
                    ^ source[srcOffset + i]);
        }
    }

    public static int mixBits(int x, int y, int z) {
        // x ^ -1 is ~x, so each bit comes from y where x is set and from z where it is clear;
        // x=1100, y=1010, z=0101 gives 1001.
        return (x & y) | ((x ^ -1) & z);
    }

    public static void logInfo(String tag, String message) {
        AppLog.info(tag, message);
    }

    public static void logError(String tag, String message) {
        AppLog.error(tag, message);
    }
}
