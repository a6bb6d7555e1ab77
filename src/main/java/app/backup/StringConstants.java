/*
 * Computes five string constants once, at class initialisation, each from a decoder class fed a
 * key made by XORing a mask value with a constant. The bit expressions are XOR written out: (a |
 * b) & (~a | ~b) and ~a & b | ~b & a both equal a ^ b. SHIFTED_VALUE is built inline from
 * per-character arithmetic.
 */
package app.backup;

/**
 * Constants
 */
public final class StringConstants {

    public static final String MIXED_VALUE;

    public static final String TEXT_VALUE;

    public static final String XOR_VALUE;

    public static final String SHIFTED_VALUE;

    public static final String PAIRED_VALUE;

    static {
        int head = HeadMask.value();
        int mask1 = ~1553673536 & 0x5238d0b8 | ~1379455160 & 0x5c9b2d40;
        int key1 = ~mask1 & head | ~head & mask1;
        int offset1 = OffsetMask.value();
        MIXED_VALUE = MixDecoder.decode("", (short) ((offset1 | key1) & (~offset1 | ~key1)));
        int key2 = OffsetMask.value() ^ 0xea30255a;
        int sign1 = SignMask.value();
        // Same pattern as above: the key passed is sign1 XOR key2.
        TEXT_VALUE = TextDecoder.decode("", (short) ((sign1 | key2) & (~sign1 | ~key2)));
        int key3 = (0x2c07f747 | 0xd3f83365) & (~738719559 | ~-738708635);
        int sign2 = SignMask.value();
        XOR_VALUE = XorDecoder.decode("", (short) (~key3 & sign2 | ~sign2 & key3), (short) (SignMask.value() ^ (0x17126f24 ^ 0xe8edb8a8)));
        int key4 = ~788639044 & 0x4ec9da37 | ~1321851447 & 0x2f01ad44;
        // base and step drive the per-character offset below: character n is shifted by base XOR n
        // times step.
        short base = (short) (TailMask.value() ^ (key4 | 0x61c8028b) & (~key4 | ~1640497803));
        short step = (short) (TailMask.value() ^ ((~441775334 & 0x3cde62f3 | ~1021207283 & 0x1a54f4e6) ^ 0x268ab086));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int addend = codec.toValue(codePoint);
            int product = n * step;
            int sum = ~base & product | ~product & base;
            // 桁上げを繰り返して加算する
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            chars[n] = codec.fromValue(sum);
            // Equals n + 1: for even n it is 0 + (n + 1), for odd n it is 1 + n; for example n = 2
            // gives 0 + 3 = 3.
            n = (n & 1) + (n | 1);
        }
        SHIFTED_VALUE = new String(chars, 0, n);
        int seed = SeedGenerator.seedInt();
        int key5 = (0x5e9ae041 | 0xa1657efb) & (~1587208257 | ~-1587183877);
        short first = (short) (OffsetMask.value() ^ (seed | 0xabfb7b0d) & (~seed | ~-1409582323));
        int offset2 = OffsetMask.value();
        // Both keys passed are XORs of an OffsetMask value with a constant or the seed.
        PAIRED_VALUE = MixDecoder.decodePair("", first, (short) (~key5 & offset2 | ~offset2 & key5));
    }
}
