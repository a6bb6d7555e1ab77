/*
 * Builds six label strings once, in the static initializer, from key values taken from generator
 * classes such as MersenneTwister, SeedGenerator and SplitMixRandom. Two labels come from inline
 * loops that shift each code point through its GlyphCodec, and four come from helper decoders that
 * take one or two short keys. LIMIT is a plain compile-time constant.
 */
package app.backup;

public class StringConstants2 {
    public static final int LIMIT = 1000;

    public static final String labelFirst;
    public static final String labelSecond;
    public static final String labelThird;
    public static final String labelFourth;
    public static final String labelFifth;
    public static final String labelSixth;

    static {
        short shift = (short) (MersenneTwister.nextSeedInt() ^ (0x2ddf3b6a ^ 0xd501e1fb) ^ SeedGenerator.seedInt());
        short step = (short) (SeedGenerator.seedInt() ^ (0x5d453149 ^ 0xa2bab596));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasMore()) {
            int c = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(c);
            int value = codec.toValue(c);
            // By precedence the offset is (n * step) ^ shift, subtracted from the codec value;
            // with step 3 and n = 2 it is 6 ^ shift.
            codes[n] = codec.fromValue(value - (n * step ^ shift));
            n++;
        }
        labelFirst = new String(codes, 0, n);

        int seedA = RandomSeeds.randomInt() ^ 0x5a7744ef;
        int seedB = StateRegister.loadCachedHash() ^ (0x58e41e88 ^ 0x77e91d32);
        labelSecond = BackupUtils.decodeMixed("",
                (short) (SplitMixRandom.nextInt() ^ seedA), (short) (SplitMixRandom.nextInt() ^ seedB));

        // keyA is a fixed value from three XORed literals, then XORed with a XorShift32 value when
        // narrowed to short.
        int keyA = 0x45fec827 ^ 0x3d3b80fe ^ 0x873ae701;
        int keyB = SplitMixRandom.nextInt() ^ (0x39bc6c68 ^ 0x371f86b5);
        labelThird = StringCodec.decode("",
                (short) (XorShift32.nextInt() ^ keyA), (short) (XorShift32.nextInt() ^ keyB));

        int keyC = MersenneTwister.nextSeedInt() ^ (0x38db6da0 ^ 0xc005c2a7);
        labelFourth = BitStringUtils.decodeString("",
                (short) (keyC ^ PcgRandom.getSeedInt()));

        int keyD = KeyStream.getCachedInt() ^ 0x15cf9659;
        short offset = (short) (SplitMixRandom.nextInt() ^ keyD);
        int[] fifthCodes = new int["".length()];
        CodePointReader fifthReader = new CodePointReader("");
        int count = 0;
        while (fifthReader.hasMore()) {
            int c = fifthReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(c);
            int value = codec.toValue(c);
            // Here the offset count ^ offset is added rather than subtracted, so at count = 0 the
            // value rises by offset itself.
            fifthCodes[count] = codec.fromValue((count ^ offset) + value);
            count++;
        }
        labelFifth = new String(fifthCodes, 0, count);

        int keyE = MersenneTwister.nextSeedInt() ^ 0x7217b7a;
        int keyF = PcgRandom.getSeedInt() ^ 0xa638e679;
        labelSixth = CodecUtils.decodeWithKey("",
                (short) (MersenneTwister.nextSeedInt() ^ keyE), (short) (keyF ^ MersenneTwister.nextSeedInt()));
    }
}
