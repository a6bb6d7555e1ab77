/*
 * Static helpers that mostly write plain arithmetic as bitwise loops: position-dependent code
 * point shifts built on CharReader and CodeTable, a big-endian byte packer, rotation mixers, a
 * float accumulator kept in SharedState, and a reflective lookup whose names are decoded at run
 * time. Several methods take a key from a generator (SplitMixRandom, KeySource, SeedGenerator2,
 * RandomSeeds) and XOR it with a fixed mask, so their result depends on what that generator
 * returns. The three string methods share one shape: map each code point into its CodeTable page,
 * offset it by an amount tied to its position, and map it back.
 */
package app.backup;

public class BitStringUtils extends ObfStatics {
    /**
     * Only a delta above zero changes SharedState.ratio; zero, negative and NaN deltas fail the
     * test and leave it as it was.
     */
    public static void accumulateProgress(float progressDelta) {
        if (progressDelta > 0.0f) {
            float total = SharedState.ratio + progressDelta;
            int key = SplitMixRandom.nextInt();
            int mask = 0x691c516 ^ 0xb54db446;
            // `~mask & key | ~key & mask` is key XOR mask, and its bits are read as a float
            // divisor; float % keeps the sign of the running total.
            SharedState.ratio = total % Float.intBitsToFloat(~mask & key | ~key & mask);
        }
    }

    /**
     * A short argument is sign-extended to int before shifting, which is why the low byte is
     * masked with 0xff and the cast at the end drops bits above 16.
     */
    public static short swapBytes(short bytes) {
        int high = bytes << 8;
        int low = bytes >>> 8 & 0xff;
        // high has an empty low byte and low has only a low byte, so high & low is 0 and the sum
        // equals high | low; 0x1234 gives 0x123400 + 0x12, cast to 0x3412.
        return (short) (high + low - (high & low));
    }

    /**
     * Any failure to load the class, find or call the method, or cast its result to Double returns
     * 0, as does a zero mod, because the division sits inside the second try; 0.4567 with mod 10
     * gives 45 % 10 = 5, and negative values give negative results.
     */
    public static int reflectedPercent(int mod) {
        int classMask = ~690118769 & 0x29224a3b | ~690113083 & 0x29226071;
        int classKey = KeySource.nextKey();
        // The decoder key is the generator key XOR the mask, cut to a short.
        String className = TextDecoder.decode("", (short) (~classMask & classKey | ~classKey & classMask));
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (Exception e) {
            return 0;
        }
        int methodMask = (0x19c84752 | 0x19c873fa) & (~432555858 | ~432567290);
        int methodKey = KeySource.nextKey();
        String methodName = StringDecoder.decodeWith("SAMBLI", (short) (~methodMask & methodKey | ~methodKey & methodMask));
        try {
            Double value = (Double) type.getDeclaredMethod(methodName).invoke(null);
            return (int) (value.doubleValue() * 100.0d) % mod;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean checkState() {
        return DeviceGuard.tryWithLock();
    }

    /**
     * Each code point at position n becomes mapOut(mapIn(cp) - (i0 + n) - i1) within its own
     * CodeTable page.
     */
    public static String unshiftString(String str, short i0, short i1) {
        int[] codePoints = new int[str.length()];
        CharReader iter = new CharReader(str);
        int offset = 0;
        while (iter.hasMore()) {
            int cp = iter.nextChar();
            CodeTable page = CodeTable.forCode(cp);
            codePoints[offset] = page.mapOut(page.mapIn(cp) - (i0 + offset) - i1);
            // Adds 1 to offset by carrying: from 3, the pairs (offset, carry) run (2, 2), (0, 4),
            // (4, 0), ending at 4.
            int carry = 1;
            while (carry != 0) {
                int x2 = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = x2;
            }
        }
        // The array is sized by the char count, and only the first offset entries are turned into
        // the result.
        return new String(codePoints, 0, offset);
    }

    public static String shiftString(String str, short i0, short i1) {
        int[] codePoints = new int[str.length()];
        CharReader iter = new CharReader(str);
        int offset = 0;
        while (iter.hasMore()) {
            int cp = iter.nextChar();
            CodeTable page = CodeTable.forCode(cp);
            int i2 = page.mapIn(cp);
            int scaled = offset * i1;
            // (a | b) & (~a | ~b) is XOR, so with i0 = 3, i1 = 2 at position 2 the key is 4 ^ 3 =
            // 7.
            int key = (scaled | i0) & (~scaled | ~i0);
            // (key & i2) + (key | i2) equals key + i2, so the page index moves up by the key
            // before mapping back.
            codePoints[offset] = page.mapOut((key & i2) + (key | i2));
            // (offset & 1) + (offset | 1) equals offset + 1: from 4 it gives 0 + 5, from 5 it
            // gives 1 + 5.
            offset = (offset & 1) + (offset | 1);
        }
        return new String(codePoints, 0, offset);
    }

    /**
     * Never returns normally; even a null argument ends in a throw, since `throw null` raises
     * NullPointerException, which the catch passes on.
     */
    public static void sneakyThrow(Throwable t) {
        try {
            throw t;
        } catch (Throwable th) {
            // rethrowUnchecked throws before it returns, and the `throw` here only makes the catch
            // block end in a throw statement.
            throw rethrowUnchecked(th);
        }
    }

    public static int xorBits(int x0, int x1) {
        // Equals x0 ^ x1: 0b1100 and 0b1010 give 0b0110.
        return (~x1 & x0) | (~x0 & x1);
    }

    public static int checksumBytes(byte[] buff, int offset, int length) {
        // The carry loop sets sum to offset + length, the end index that must not pass
        // buff.length.
        int sum = offset;
        int p = length;
        while (p != 0) {
            int x = sum ^ p;
            p = (sum & p) << 1;
            sum = x;
        }
        if (sum <= buff.length) {
            int cs = 0;
            int i = 0;
            // Each byte shifts the running value left by 8, so only the last four bytes of the
            // range remain; {0x12, 0x34} gives 0x1234 and a zero length gives 0.
            while (i < length) {
                int shifted = cs << 8;
                byte c = buff[offset + i];
                // c + 255 - (c | 0xff) equals c & 0xff: for c = -1 it is 254 - (-1) = 255.
                int unsigned = c + 255 - (c | 0xff);
                cs = shifted + unsigned - (shifted & unsigned);
                int step = 1;
                while (step != 0) {
                    int x2 = i ^ step;
                    step = (i & step) << 1;
                    i = x2;
                }
            }
            return cs;
        }
        throw new IllegalArgumentException();
    }

    public static int mixBits(int param) {
        int key = SeedGenerator2.nextRandomInt();
        int mask = (0x3e1c2839 | 0x9824af79) & (~1042032697 | ~-1742426247);
        // The result is param rotated right by key XOR mask, XORed with a second rotation by a
        // fixed distance and with param >>> 10; rotateRight uses only the low five bits of each
        // distance.
        return Integer.rotateRight(param, (key | mask) & (~key | ~mask))
                ^ Integer.rotateRight(param, (~1875925291 & 0x2546d65e | ~625399390 & 0x6fd0592b) ^ 0x4a968f66) ^ param >>> 10;
    }

    /**
     * Adds with carries and wraps like int +: 5 and 3 step through u = 6, 4, 0, 8 while v goes 2,
     * 4, 8, 0.
     */
    public static int plainAdd(int u, int v) {
        while (v != 0) {
            int t = u & v;
            u ^= v;
            v = t << 1;
        }
        return u;
    }

    public static void recordLength(String str) {
        // A null or empty string leaves Counter3.count at its previous value.
        if (str != null && !str.isEmpty()) {
            Counter3.count = str.length();
        }
    }

    public static int mixRotate(int original) {
        int first = Integer.rotateRight(original, SeedGenerator2.nextRandomInt() ^ (~-980660042 & 0x63b4d7e5 | ~1672796133 & 0xc58c50b6));
        int second = Integer.rotateRight(original, 0x18728547 ^ 0x1872854a);
        // (first | second) & (~first | ~second) is first XOR second, so three rotations of
        // original are XORed, the first by a distance taken from SeedGenerator2.
        return (first | second) & (~first | ~second)
                ^ Integer.rotateRight(original, 0x296b2f6a ^ 0x296b2f7c);
    }

    public static String decodeString(String str, short offset) {
        int[] chs = new int[str.length()];
        CharReader iter = new CharReader(str);
        int p0 = 0;
        while (iter.hasMore()) {
            int cp = iter.nextChar();
            CodeTable page = CodeTable.forCode(cp);
            int index = page.mapIn(cp);
            // (offset & offset) + (offset | offset) is 2 * offset, and the loop below adds the
            // position, so offset 5 at position 3 subtracts 13.
            int shift = (offset & offset) + (offset | offset);
            int p2 = p0;
            while (p2 != 0) {
                int x = shift ^ p2;
                p2 = (shift & p2) << 1;
                shift = x;
            }
            chs[p0] = page.mapOut(index - shift);
            int p02 = p0;
            int q7 = 1;
            while (q7 != 0) {
                int x2 = p02 ^ q7;
                q7 = (p02 & q7) << 1;
                p02 = x2;
            }
            p0 = p02;
        }
        return new String(chs, 0, p0);
    }

    public static byte[] buildByteTable() {
        int key = RandomSeeds.randomInt();
        int mask = ~1628750887 & 0x3b638b3b | ~996379451 & 0x6114c427;
        // A key XOR mask below zero makes this line throw NegativeArraySizeException.
        byte[] table = new byte[~mask & key | ~key & mask];
        // Reads the last slot so a too short table fails before it is filled.
        byte probe = table[177];
        table[0] = -69;
        table[1] = 122;
        table[2] = -2;
        table[3] = 35;
        table[4] = -91;
        table[5] = -58;
        table[6] = 57;
        table[7] = 45;
        table[8] = -42;
        table[9] = 26;
        table[10] = -57;
        table[11] = 56;
        table[12] = 17;
        table[13] = -18;
        table[14] = 67;
        table[15] = -68;
        table[16] = 118;
        table[17] = -119;
        table[18] = -89;
        table[19] = 88;
        table[20] = 32;
        table[21] = -33;
        table[22] = 115;
        table[23] = -116;
        table[24] = -113;
        table[25] = 112;
        table[26] = -19;
        table[27] = 18;
        table[28] = 111;
        table[29] = -112;
        table[30] = -54;
        table[31] = 53;
        table[32] = -45;
        table[33] = 44;
        table[34] = -75;
        table[35] = 74;
        table[36] = -36;
        table[37] = 35;
        table[38] = 120;
        table[39] = -121;
        table[40] = 110;
        table[41] = -111;
        table[42] = -49;
        table[43] = 48;
        table[44] = -122;
        table[45] = 121;
        table[46] = -54;
        table[47] = 53;
        table[48] = -125;
        table[49] = 124;
        table[50] = -108;
        table[51] = 107;
        table[52] = -82;
        table[53] = 81;
        table[54] = 46;
        table[55] = -47;
        table[56] = 99;
        table[57] = -100;
        table[58] = 56;
        table[59] = -57;
        table[60] = -18;
        table[61] = 17;
        table[62] = -68;
        table[63] = 67;
        table[64] = -119;
        table[65] = 118;
        table[66] = 88;
        table[67] = -89;
        table[68] = -33;
        table[69] = 32;
        table[70] = -116;
        table[71] = 115;
        table[72] = 112;
        table[73] = -113;
        table[74] = 18;
        table[75] = -19;
        table[76] = -112;
        table[77] = 111;
        table[78] = 53;
        table[79] = -54;
        table[80] = 44;
        table[81] = -45;
        table[82] = 74;
        table[83] = -75;
        table[84] = 35;
        table[85] = -36;
        table[86] = -121;
        table[87] = 120;
        table[88] = -111;
        table[89] = 110;
        table[90] = 48;
        table[91] = -49;
        table[92] = 121;
        table[93] = -122;
        table[94] = 53;
        table[95] = -54;
        table[96] = 124;
        table[97] = -125;
        table[98] = 107;
        table[99] = -108;
        table[100] = 81;
        table[101] = -82;
        table[102] = -47;
        table[103] = 46;
        table[104] = -100;
        table[105] = 99;
        table[106] = 0;
        table[107] = -1;
        table[108] = 3;
        table[109] = -4;
        table[110] = -1;
        table[111] = 0;
        table[112] = -4;
        table[113] = 3;
        table[114] = 0;
        table[115] = -1;
        table[116] = 0;
        table[117] = -1;
        table[118] = 0;
        table[119] = -1;
        table[120] = 0;
        table[121] = -1;
        table[122] = 0;
        table[123] = -1;
        table[124] = -99;
        table[125] = 98;
        table[126] = 56;
        table[127] = -57;
        table[128] = -64;
        table[129] = 63;
        table[130] = -1;
        table[131] = 0;
        table[132] = -1;
        table[133] = 0;
        table[134] = -1;
        table[135] = 0;
        table[136] = -1;
        table[137] = 0;
        table[138] = -1;
        table[139] = 0;
        table[140] = 98;
        table[141] = -99;
        table[142] = -57;
        table[143] = 56;
        table[144] = 63;
        table[145] = -64;
        table[146] = 0;
        table[147] = -1;
        table[148] = 3;
        table[149] = -4;
        table[150] = -1;
        table[151] = 0;
        table[152] = -4;
        table[153] = 3;
        table[154] = 80;
        table[155] = -81;
        table[156] = -81;
        table[157] = 80;
        table[158] = 6;
        table[159] = -7;
        table[160] = -7;
        table[161] = 6;
        table[162] = -64;
        table[163] = 63;
        table[164] = 63;
        table[165] = -64;
        table[166] = 66;
        table[167] = -67;
        table[168] = -67;
        table[169] = 66;
        table[170] = -18;
        table[171] = 17;
        table[172] = 98;
        table[173] = -99;
        table[174] = 17;
        table[175] = -18;
        table[176] = -99;
        table[177] = 98;
        return table;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the same throwable object
        // is thrown.
        throw (T) thrown;
    }
}
