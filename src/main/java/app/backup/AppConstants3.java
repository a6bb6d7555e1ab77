/*
 * Holds build-time flags and numbers as compile-time constants, plus seven String fields whose
 * text is computed once in the static initializer when the class is first initialized. Each string
 * is derived from a literal and a 16-bit key built by mixing fixed constants with values from the
 * SeedGenerator, SeedGenerator2, SplitMixRandom, RandomSeeds, SeedSource, KeyStream and
 * StateRegister calls. Some strings are produced by helper decoders, while keyName, valueName and
 * userName are built inline by shifting each code point through GlyphCodec. Those seed calls
 * therefore run during class initialization, and the strings depend on whatever they return at
 * that moment.
 */
package app.backup;

/**
 * BuildConfig - build-time constants.
 */
public final class AppConstants3 {

    public static final boolean debugEnabled = false;

    public static final int buildNumber = 391;

    /**
     * Assigned once in the static block; its key mixes fixed constants with
     * StateRegister.loadCachedHash(), so its text depends on that call at class initialization.
     */
    public static final String tagPrefix;

    public static final boolean traceEnabled = false;

    public static final int flavorIndex = 0;

    public static final boolean loggingEnabled = false;

    public static final int versionCode = 67000101;

    public static final int sdkLevel = 9;

    public static final String keyName;
    public static final String valueName;

    public static final boolean verboseEnabled = false;

    public static final String hostName;
    public static final String portName;
    public static final String userName;
    public static final String pathName;

    public static final boolean testMode = false;

    public static final boolean strictMode = false;

    public static final String secretName;

    static {
        tagPrefix = ReflectUtil.decodeLabel("", (short) (0x2596cdf7 ^ 0x6a6603f2 ^ 0x4ff0abeb ^ StateRegister.loadCachedHash()));

        int keySeed = RandomSeeds.randomInt();
        int keyMask = 0x7e353833 ^ 0xdbbdbc68;
        int keyShiftSeed = SplitMixRandom.nextInt();
        int keyShiftMask = ~-365934235 & keyShiftSeed | ~keyShiftSeed & 0xea304965;
        // The form (a | b) & (~a | ~b) equals a ^ b, and the short cast keeps only the low 16 bits
        // of the result as a signed value.
        short keyBase = (short) (SeedGenerator2.nextRandomInt() ^ (keySeed | keyMask) & (~keySeed | ~keyMask));
        int keyShiftSource = SeedGenerator2.nextRandomInt();
        short keyShift = (short) ((keyShiftSource | keyShiftMask) & (~keyShiftSource | ~keyShiftMask));
        // Decode each string code point by code point
        int[] keyCodes = new int["".length()];
        CodePointReader keyChars = new CodePointReader("");
        int keyCount = 0;
        while (keyChars.hasNext()) {
            int codePoint = keyChars.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each code point moves by keyShift minus (keyBase plus its index). For example, with
            // keyBase 5 and keyShift 2, position 0 moves by −3 and position 1 by −4, so equal
            // input characters at different positions give different outputs.
            keyCodes[keyCount] = codec.encode(codec.decode(codePoint) - (keyBase + keyCount) + keyShift);
            keyCount++;
        }
        keyName = new String(keyCodes, 0, keyCount);

        int valueMask = (0x221f2ace | 0xdde0aef5) & (~572467918 | ~-572477707);
        int valueSeed = SeedGenerator2.nextRandomInt();
        short valueBase = (short) ((valueSeed | valueMask) & (~valueSeed | ~valueMask));
        int[] valueCodes = new int["".length()];
        CodePointReader valueChars = new CodePointReader("");
        int valueCount = 0;
        while (valueChars.hasNext()) {
            int codePoint = valueChars.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Same scheme as keyName but without a shift term, so the offset is just valueBase
            // plus the index.
            valueCodes[valueCount] = codec.encode(codec.decode(codePoint) - (valueBase + valueCount));
            valueCount++;
        }
        valueName = new String(valueCodes, 0, valueCount);

        int hostMask = SeedGenerator.seedInt() ^ (0x73822d3b ^ 0xd879508b);
        hostName = StringDecoderA.decodeText("", (short) (SeedSource.nextSeed() ^ hostMask));

        int portMask = (0x56d9532c | 0x3aeb4e50) & (~1457083180 | ~988499536) ^ 0x93cda75f;
        int portSeed = SeedGenerator.seedInt();
        portName = StringDecoderE.decodeWith("", (short) ((portSeed | portMask) & (~portSeed | ~portMask)));

        int userMaskPart = (0x55d68176 | 0x729001d8) & (~1440121206 | ~1922040280);
        int userMask = (userMaskPart | 0xd8b90dd9) & (~userMaskPart | ~-658960935);
        int userSeed = SeedGenerator.seedInt();
        short userBase = (short) (~userMask & userSeed | ~userSeed & userMask);
        int[] userCodes = new int["".length()];
        CodePointReader userChars = new CodePointReader("");
        int userCount = 0;
        while (userChars.hasNext()) {
            int codePoint = userChars.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // The offset is three times userBase, computed in int arithmetic, so it cannot wrap at
            // 16 bits. For example, with userBase 10, index 2 subtracts 32.
            int offset = userBase + userBase + userBase;
            userCodes[userCount] = codec.encode(codec.decode(codePoint) - (offset + userCount));
            userCount++;
        }
        userName = new String(userCodes, 0, userCount);

        int pathMask = SplitMixRandom.nextInt() ^ (0x1d85752e ^ 0xf7b54d95);
        int pathSeed = SeedGenerator.seedInt();
        // pathName is decoded with two separate short keys, each from its own seed call.
        pathName = CharShiftDecoder.decode("", (short) ((pathSeed | pathMask) & (~pathSeed | ~pathMask)), (short) (SeedGenerator.seedInt() ^ (0x53181c82 ^ 0xace79078)));

        int secretMask = KeyStream.getCachedInt() ^ 0xea3b889;
        short secretBase = (short) (SplitMixRandom.nextInt() ^ (0x178ee51c | 0xe8716db9) & (~395240732 | ~-395219527));
        int secretSeed = SplitMixRandom.nextInt();
        // secretName takes a base and a second key; the second key is secretSeed XOR secretMask,
        // written in the same (a | b) & (~a | ~b) form.
        secretName = BitStringUtils.shiftString("", secretBase,
                (short) ((secretSeed | secretMask) & (~secretSeed | ~secretMask)));
    }

}
