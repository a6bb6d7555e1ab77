/*
 * Holds twenty-nine String constants, each assigned once in the static initializer when the class
 * is first loaded. Most come from handing an encoded literal and one or two 16-bit keys to a
 * decoder class (TextDecoder, CharDecoder, ShiftDecoder, XorDecoder, StreamDecoder, TableDecoder,
 * CodecUtils). Those keys are built from runtime sources such as SplitMixRandom, KeyStream,
 * SeedGenerator, SeedTable, MaskSource, RandomSeeds, NoiseSource and OffsetSource, combined with
 * constants. Six constants (four, ten, twelve, nineteen, twenty, twenty-two) are instead decoded
 * inline, code point by code point, through CodeTable. An exception thrown anywhere in the block
 * surfaces as ExceptionInInitializerError on first use of the class.
 */
package app.backup;

/**
 * The fields are blank finals, so Java requires each to be assigned exactly once in the static
 * block; dropping or duplicating an assignment is a compile error.
 */
public final class StringTable {

    public static final String stringOne;

    public static final String stringTwo;

    public static final String stringThree;

    public static final String stringFour;

    public static final String stringFive;

    public static final String stringSix;

    public static final String stringSeven;

    public static final String stringEight;

    public static final String stringNine;

    public static final String stringTen;

    public static final String stringEleven;

    public static final String stringTwelve;

    public static final String stringThirteen;

    public static final String stringFourteen;

    public static final String stringFifteen;

    public static final String stringSixteen;

    public static final String stringSeventeen;

    public static final String stringEighteen;

    public static final String stringNineteen;

    public static final String stringTwenty;

    public static final String stringTwentyOne;

    public static final String stringTwentyTwo;

    public static final String stringTwentyThree;

    public static final String stringTwentyFour;

    public static final String stringTwentyFive;

    public static final String stringTwentySix;

    public static final String stringTwentySeven;

    public static final String stringTwentyEight;

    public static final String stringTwentyNine;

    // Each constant is decoded at class load from an encoded literal and runtime keys.
    static {
        int oneMask = ~991731755 & 0x35d29fdb | ~902995931 & 0x3b1ca02b;
        int oneKeyMask = ~1308109010 & 0x4df87cae | ~1308130478 & 0x4df828d2;
        // Each key is cast to short, which keeps only the low 16 bits of the mixed int, so higher
        // bits of the seed and mask do not affect the key.
        short oneFirstKey = (short) (SplitMixRandom.nextInt() ^ (~248403916 & oneMask | ~oneMask & 0xece57cc));
        int oneSeed = SplitMixRandom.nextInt();
        // The second key is oneKeyMask ^ oneSeed written as ~m & s | ~s & m, and this AND/OR form
        // of XOR recurs throughout. Check with m=5, s=3: ~5&3 = 2, ~3&5 = 4, 2|4 = 6 = 5^3.
        stringOne = TextDecoder.decodeMixed("", oneFirstKey,
                (short) (~oneKeyMask & oneSeed | ~oneSeed & oneKeyMask));
        // Java evaluates arguments left to right, so the first SeedTable.seedValue() call feeds
        // the first key and the second call feeds the second. Swapping the argument expressions
        // changes both keys whenever the source returns a different value per call.
        stringTwo = CharDecoder.decodePair("",
                (short) (SeedTable.seedValue() ^ ((0x50ba4974 | 0x63acf178) & (~1354385780 | ~1672278392) ^ 0xcce93b6c)),
                (short) (SeedTable.seedValue() ^ (0x68a34c19 ^ 0x975cc585)));
        int threeMask = RandomSeeds.randomInt() ^ (0x31ca2ec0 | 0x9442f1f9) & (~835333824 | ~-1807552007);
        int threeKeyMask = ~1000539748 & 0x26449f04 | ~642031364 & 0x3ba30664;
        int threeSeed = MaskSource.maskValue();
        stringThree = ShiftDecoder.decodePair("",
                (short) ((threeSeed | threeMask) & (~threeSeed | ~threeMask)), (short) (MaskSource.maskValue() ^ (~-501716357 & threeKeyMask | ~threeKeyMask & 0xe2186a7b)));
        int fourBase = 0x79613575 ^ 0x20287310;
        int fourStartMask = (fourBase | 0x59492559) & (~fourBase | ~1497965913);
        int fourStepBase = (0x73d48c83 | 0x6030e49f) & (~1943309443 | ~1613816991);
        int fourStepMask = (fourStepBase | 0x13e43f6c) & (~fourStepBase | ~333725548);
        int fourStartSeed = KeyStream.getCachedInt();
        short fourStart = (short) (~fourStartMask & fourStartSeed | ~fourStartSeed & fourStartMask);
        int fourStepSeed = KeyStream.getCachedInt();
        // (a|b) & (~a|~b) is another spelling of XOR: with a=6, b=3, (6|3) & (~6|~3) = 7 & ~2 = 5
        // = 6^3. So fourStep is the low 16 bits of fourStepSeed ^ fourStepMask.
        short fourStep = (short) ((fourStepSeed | fourStepMask) & (~fourStepSeed | ~fourStepMask));
        int[] fourCodes = new int[""
                .length()];
        CodePointIterator fourIterator = new CodePointIterator("");
        int fourLength = 0;
        // Each code point is mapped by its CodeTable into a working value, reduced by a
        // per-position offset combined with a table key, and mapped back out. fourLength serves as
        // both the output index and the position counter.
        while (fourIterator.hasMore()) {
            int fourChar = fourIterator.nextChar();
            CodeTable fourTable = CodeTable.forCode(fourChar);
            int fourValue = fourTable.mapIn(fourChar);
            short[] fourKeys = ShortTable.keyTable;
            // Keys repeat cyclically: position i uses keyTable[i % length], so with a table of 4
            // keys, positions 0 and 4 share a key. An empty keyTable would make the modulo throw
            // ArithmeticException.
            short fourKey = fourKeys[fourLength % fourKeys.length];
            int fourOffset = fourLength * fourStep;
            int fourCarry = fourStart;
            // Ripple-carry addition: XOR adds without carries, and (x & y) << 1 moves the carries
            // left until none remain, leaving fourOffset = fourLength*fourStep + fourStart modulo
            // 2^32. For 5+3 the pairs (sum, carry) go (6,2), (4,4), (0,8), (8,0), ending at 8.
            while (fourCarry != 0) {
                int fourSum = fourOffset ^ fourCarry;
                fourCarry = (fourOffset & fourCarry) << 1;
                fourOffset = fourSum;
            }
            // The working value is reduced by fourOffset ^ fourKey before mapOut turns it back
            // into a code point.
            fourCodes[fourLength] = fourTable.mapOut(fourValue - (~fourOffset & fourKey | ~fourKey & fourOffset));
            // (x & 1) + (x | 1) equals x + 1, because (a & b) + (a | b) = a + b: for x=4 it gives
            // 0 + 5 = 5, and for x=5 it gives 1 + 5 = 6.
            fourLength = (fourLength & 1) + (fourLength | 1);
        }
        // Only the first fourLength entries form the string; the code-point constructor
        // String(int[], int, int) throws IllegalArgumentException if any entry is not a valid code
        // point.
        stringFour = new String(fourCodes, 0, fourLength);
        stringFive = TextDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ (0x67be6fda ^ 0x67be5219)));
        int sixSeed = SplitMixRandom.nextInt();
        // sixSeed ^ constant is XORed again with a KeyStream value, so this key depends on two
        // runtime sources and on the order in which they are read.
        stringSix = XorDecoder.decode("", (short) (KeyStream.getCachedInt() ^ (sixSeed | 0xf15c6c2c) & (~sixSeed | ~-245601236)));
        int sevenSeed = SeedGenerator.seedInt();
        stringSeven = CodecUtils.decryptPair("",
                (short) (KeyStream.getCachedInt() ^ ((~1562915393 & 0x66ff27eb | ~1727997931 & 0x5d283241) ^ 0x3bd70cd0)),
                (short) (KeyStream.getCachedInt() ^ (~1409605990 & sevenSeed | ~sevenSeed & 0x5404e166)));
        int eightSeed = SeedTable.seedValue();
        int eightMask = ~-169311020 & eightSeed | ~eightSeed & 0xf5e884d4;
        int eightKeySeed = KeyStream.getCachedInt();
        stringEight = ShiftDecoder.decode("", (short) ((eightKeySeed | eightMask) & (~eightKeySeed | ~eightMask)));
        int nineSeed = MaskSource.maskValue();
        int nineMask = 0x162de42b ^ 0xfc1d8ef9;
        stringNine = StreamDecoder.decode("",
                (short) (SeedGenerator.seedInt() ^ (nineSeed | nineMask) & (~nineSeed | ~nineMask)));
        int tenMask = (0x6ddbeef9 | 0x557c45c1) & (~1843130105 | ~1434207681) ^ 0x38a79929;
        int tenSeed = KeyStream.getCachedInt();
        short tenKey = (short) (~tenMask & tenSeed | ~tenSeed & tenMask);
        int[] tenCodes = new int["".length()];
        CodePointIterator tenIterator = new CodePointIterator("");
        int tenLength = 0;
        while (tenIterator.hasMore()) {
            int tenChar = tenIterator.nextChar();
            CodeTable tenTable = CodeTable.forCode(tenChar);
            int tenValue = tenTable.mapIn(tenChar);
            short[] tenKeys = ShortTable.keyTable;
            short tenTableKey = tenKeys[tenLength % tenKeys.length];
            // (k & k) + (k | k) is k + k, so tenOffset = 2*tenKey + tenLength. With tenKey=7 at
            // position 3 the offset is 17, which is XORed with that position's table key and added
            // to the value.
            int tenDoubled = (tenKey & tenKey) + (tenKey | tenKey);
            int tenOffset = (tenDoubled & tenLength) + (tenDoubled | tenLength);
            tenCodes[tenLength] = tenTable.mapOut((~tenOffset & tenTableKey | ~tenTableKey & tenOffset) + tenValue);
            tenLength++;
        }
        stringTen = new String(tenCodes, 0, tenLength);
        int elevenMask = (0x7c8e0ad2 | 0x8371c83e) & (~2089683666 | ~-2089695170);
        int elevenKeyMask = SeedGenerator.seedInt() ^ 0xabfb34b6;
        int elevenSeed = SeedGenerator.seedInt();
        stringEleven = TextDecoder.decodeShifted("",
                (short) ((elevenSeed | elevenMask) & (~elevenSeed | ~elevenMask)), (short) (SeedGenerator.seedInt() ^ elevenKeyMask));
        int twelveSeed = SeedGenerator.seedInt();
        short twelveKey = (short) (KeyStream.getCachedInt() ^ (~1409609543 & twelveSeed | ~twelveSeed & 0x5404ef47));
        int[] twelveCodes = new int["".length()];
        CodePointIterator twelveIterator = new CodePointIterator("");
        int twelveLength = 0;
        while (twelveIterator.hasMore()) {
            int twelveChar = twelveIterator.nextChar();
            CodeTable twelveTable = CodeTable.forCode(twelveChar);
            int twelveValue = twelveTable.mapIn(twelveChar);
            // twelveTripled is 3*twelveKey, and twelveSum starts at 3*twelveKey + twelveLength.
            // The carry loop then adds twelveValue, so key 2 at position 1 with value 10 yields 6
            // + 1 + 10 = 17. Unlike stringFour, no ShortTable key is used here.
            int twelveDoubled = (twelveKey & twelveKey) + (twelveKey | twelveKey);
            int twelveTripled = (twelveDoubled & twelveKey) + (twelveDoubled | twelveKey);
            int twelveSum = (twelveTripled & twelveLength) + (twelveTripled | twelveLength);
            while (twelveValue != 0) {
                int twelvePartial = twelveSum ^ twelveValue;
                twelveValue = (twelveSum & twelveValue) << 1;
                twelveSum = twelvePartial;
            }
            twelveCodes[twelveLength] = twelveTable.mapOut(twelveSum);
            // The same carry loop with a starting carry of 1 increments twelveLength. It must run
            // after the store into twelveCodes[twelveLength] so that each code lands at its own
            // index and the final count equals the number of code points.
            int twelveCarry = 1;
            while (twelveCarry != 0) {
                int twelveNext = twelveLength ^ twelveCarry;
                twelveCarry = (twelveLength & twelveCarry) << 1;
                twelveLength = twelveNext;
            }
        }
        stringTwelve = new String(twelveCodes, 0, twelveLength);
        int thirteenSeed = RandomSeeds.randomInt();
        int thirteenMask = ~441012305 & 0x403e303a | ~1077817402 & 0x1a495051;
        // Two separate masks feed the two keys: each is a RandomSeeds value XORed with a constant,
        // then XORed again with its own KeyStream read taken just before the call.
        int thirteenFirstMask = ~thirteenMask & thirteenSeed | ~thirteenSeed & thirteenMask;
        int thirteenSecondSeed = RandomSeeds.randomInt();
        int thirteenSecondMask = (thirteenSecondSeed | 0x5a770fef) & (~thirteenSecondSeed | ~1517752303);
        int thirteenFirstKey = KeyStream.getCachedInt();
        int thirteenSecondKey = KeyStream.getCachedInt();
        stringThirteen = ShiftDecoder.decodeMixed("",
                (short) (~thirteenFirstMask & thirteenFirstKey | ~thirteenFirstKey & thirteenFirstMask), (short) ((thirteenSecondKey | thirteenSecondMask) & (~thirteenSecondKey | ~thirteenSecondMask)));
        int fourteenSeed = KeyStream.getCachedInt();
        int fourteenMask = ~-682507833 & 0x7a3533c | ~128144188 & 0xd751c1c7;
        stringFourteen = XorDecoder.decodeSimple("", (short) (SeedGenerator.seedInt() ^ (~fourteenMask & fourteenSeed | ~fourteenSeed & fourteenMask)));
        int fifteenSeed = RandomSeeds.randomInt();
        int fifteenMask = ~-1517751918 & fifteenSeed | ~fifteenSeed & 0xa588f192;
        int fifteenKeySeed = MaskSource.maskValue();
        stringFifteen = TableDecoder.decode("",
                (short) ((fifteenKeySeed | fifteenMask) & (~fifteenKeySeed | ~fifteenMask)));
        int sixteenSeed = SplitMixRandom.nextInt();
        stringSixteen = CharDecoder.decode("",
                (short) (OffsetSource.offsetValue() ^ (sixteenSeed | 0xf15c2f51) & (~sixteenSeed | ~-245616815)));
        int seventeenMask = (0x4446bed2 | 0x1cd3d842) & (~1145487058 | ~483645506) ^ 0x58954c4c;
        int seventeenSeed = SplitMixRandom.nextInt();
        stringSeventeen = CodecUtils.decryptSimple("",
                (short) (~seventeenMask & seventeenSeed | ~seventeenSeed & seventeenMask));
        int eighteenMask = NoiseSource.noiseValue() ^ (0x2415abf1 | 0x822d6121) & (~605400049 | ~-2110955231);
        int eighteenKeyMask = ~308354753 & 0x12611097 | ~308351127 & 0x12611ec1;
        short eighteenFirstKey = (short) (RandomSeeds.randomInt() ^ eighteenMask);
        int eighteenSeed = RandomSeeds.randomInt();
        stringEighteen = StreamDecoder.decodePair("",
                eighteenFirstKey, (short) (~eighteenKeyMask & eighteenSeed | ~eighteenSeed & eighteenKeyMask));
        int nineteenMask = 0x30d92b98 ^ 0x30d93ae2;
        short nineteenStart = (short) (RandomSeeds.randomInt() ^ ((0xe438e12 | 0x7061c9bf) & (~239308306 | ~1885456831) ^ 0x7e22645e));
        int nineteenSeed = RandomSeeds.randomInt();
        short nineteenStep = (short) ((nineteenSeed | nineteenMask) & (~nineteenSeed | ~nineteenMask));
        int[] nineteenCodes = new int["".length()];
        CodePointIterator nineteenIterator = new CodePointIterator("");
        int nineteenLength = 0;
        while (nineteenIterator.hasMore()) {
            int nineteenChar = nineteenIterator.nextChar();
            CodeTable nineteenTable = CodeTable.forCode(nineteenChar);
            int nineteenValue = nineteenTable.mapIn(nineteenChar);
            // int multiplication wraps silently on overflow, so the offset is i*nineteenStep
            // modulo 2^32, XORed with nineteenStart, after which the carry loop adds the mapped
            // value. With step 4 and start 1, position 2 gives 8^1 = 9 plus the value.
            int nineteenOffset = nineteenLength * nineteenStep;
            int nineteenSum = (nineteenOffset | nineteenStart) & (~nineteenOffset | ~nineteenStart);
            while (nineteenValue != 0) {
                int nineteenPartial = nineteenSum ^ nineteenValue;
                nineteenValue = (nineteenSum & nineteenValue) << 1;
                nineteenSum = nineteenPartial;
            }
            nineteenCodes[nineteenLength] = nineteenTable.mapOut(nineteenSum);
            nineteenLength++;
        }
        stringNineteen = new String(nineteenCodes, 0, nineteenLength);
        int twentySeed = RandomSeeds.randomInt();
        int twentyNoise = NoiseSource.noiseValue();
        int twentyMask = ~2031896181 & 0x20db528d | ~551244429 & 0x791c4675;
        int twentyStepMask = ~twentyMask & twentyNoise | ~twentyNoise & twentyMask;
        short twentyStart = (short) (NoiseSource.noiseValue() ^ (twentySeed | 0xa588979f) & (~twentySeed | ~-1517774945));
        int twentyStepSeed = NoiseSource.noiseValue();
        short twentyStep = (short) (~twentyStepMask & twentyStepSeed | ~twentyStepSeed & twentyStepMask);
        int[] twentyCodes = new int["".length()];
        CodePointIterator twentyIterator = new CodePointIterator("");
        int twentyLength = 0;
        while (twentyIterator.hasMore()) {
            int twentyChar = twentyIterator.nextChar();
            CodeTable twentyTable = CodeTable.forCode(twentyChar);
            int twentyValue = twentyTable.mapIn(twentyChar);
            int twentyOffset = twentyLength * twentyStep;
            // No ShortTable key is involved: the value is reduced by twentyStart ^ (i*twentyStep).
            // For example, start 3 and step 2 at i=2 subtract 4^3 = 7.
            twentyCodes[twentyLength] = twentyTable.mapOut(twentyValue - (~twentyStart & twentyOffset | ~twentyOffset & twentyStart));
            twentyLength++;
        }
        stringTwenty = new String(twentyCodes, 0, twentyLength);
        int twentyOneSeed = MaskSource.maskValue();
        int twentyOneMask = (twentyOneSeed | 0xea303ba3) & (~twentyOneSeed | ~-365937757);
        int twentyOneNoise = NoiseSource.noiseValue();
        int twentyOneKeySeed = SeedGenerator.seedInt();
        stringTwentyOne = ShiftDecoder.decodePair("",
                (short) ((twentyOneKeySeed | twentyOneMask) & (~twentyOneKeySeed | ~twentyOneMask)), (short) (SeedGenerator.seedInt() ^ (twentyOneNoise | 0x59c72eba) & (~twentyOneNoise | ~1506225850)));
        int twentyTwoMask = ~-1714965106 & 0x66380e12 | ~1714949650 & 0x99c7b58e;
        int twentyTwoSeed = NoiseSource.noiseValue();
        short twentyTwoStart = (short) ((twentyTwoSeed | twentyTwoMask) & (~twentyTwoSeed | ~twentyTwoMask));
        short twentyTwoStep = (short) (NoiseSource.noiseValue() ^ (0x3bc940b8 ^ 0xc436dc12));
        int[] twentyTwoCodes = new int[""
                .length()];
        CodePointIterator twentyTwoIterator = new CodePointIterator("");
        int twentyTwoLength = 0;
        while (twentyTwoIterator.hasMore()) {
            int twentyTwoChar = twentyTwoIterator.nextChar();
            CodeTable twentyTwoTable = CodeTable.forCode(twentyTwoChar);
            int twentyTwoValue = twentyTwoTable.mapIn(twentyTwoChar);
            short[] twentyTwoKeys = ShortTable.keyTable;
            short twentyTwoKey = twentyTwoKeys[twentyTwoLength % twentyTwoKeys.length];
            int twentyTwoOffset = twentyTwoLength * twentyTwoStep;
            // (a & b) + (a | b) is a + b, so twentyTwoSum = i*step + start. XORed with the cyclic
            // table key, it is subtracted from the value, as in stringFour, except that the
            // addition here is a plain + rather than a carry loop.
            int twentyTwoSum = (twentyTwoOffset & twentyTwoStart) + (twentyTwoOffset | twentyTwoStart);
            twentyTwoCodes[twentyTwoLength] = twentyTwoTable.mapOut(twentyTwoValue - (~twentyTwoSum & twentyTwoKey | ~twentyTwoKey & twentyTwoSum));
            twentyTwoLength++;
        }
        stringTwentyTwo = new String(twentyTwoCodes, 0, twentyTwoLength);
        int twentyThreeSeed = RandomSeeds.randomInt();
        int twentyThreeMask = (twentyThreeSeed | 0xa588e1c3) & (~twentyThreeSeed | ~-1517755965);
        int twentyThreeNoise = NoiseSource.noiseValue();
        stringTwentyThree = TextDecoder.decode("",
                (short) (~twentyThreeMask & twentyThreeNoise | ~twentyThreeNoise & twentyThreeMask));
        int twentyFourSeed = OffsetSource.offsetValue();
        int twentyFourMask = ~119603925 & twentyFourSeed | ~twentyFourSeed & 0x72102d5;
        int twentyFourKeySeed = KeyStream.getCachedInt();
        stringTwentyFour = XorDecoder.decode("", (short) ((twentyFourKeySeed | twentyFourMask) & (~twentyFourKeySeed | ~twentyFourMask)));
        int twentyFiveSeed = SeedTable.seedValue();
        int twentyFiveMask = ~-371035574 & 0x1c0afae4 | ~470481636 & 0xe9e2724a;
        stringTwentyFive = CodecUtils.decryptPair("", (short) (RandomSeeds.randomInt() ^ (~twentyFiveMask & twentyFiveSeed | ~twentyFiveSeed & twentyFiveMask)),
                (short) (RandomSeeds.randomInt() ^ (0x66d18895 ^ 0x66d1ab73)));
        int twentySixMask = ~-1786843386 & 0x6a816e61 | ~1786867297 & 0x957eef06;
        int twentySixSeed = SeedTable.seedValue();
        stringTwentySix = ShiftDecoder.decode("",
                (short) ((twentySixSeed | twentySixMask) & (~twentySixSeed | ~twentySixMask)));
        stringTwentySeven = StreamDecoder.decode("",
                (short) (MaskSource.maskValue() ^ (~-520067074 & 0x1effcd11 | ~520080657 & 0xe10067fe)));
        int twentyEightMask = 0x730c2a05 ^ 0x8cf3b509;
        int twentyEightSeed = MaskSource.maskValue();
        stringTwentyEight = CodecUtils.decrypt("",
                (short) ((twentyEightSeed | twentyEightMask) & (~twentyEightSeed | ~twentyEightMask)));
        int twentyNineMask = 0x67babc39 ^ 0x67baf5c6;
        int twentyNineSeed = SeedGenerator.seedInt();
        int twentyNineBase = ~953183769 & 0x6cd4cdc1 | ~1825885633 & 0x38d06e19;
        int twentyNineKeyMask = ~twentyNineBase & twentyNineSeed | ~twentyNineSeed & twentyNineBase;
        int twentyNineFirstKey = KeyStream.getCachedInt();
        int twentyNineSecondKey = KeyStream.getCachedInt();
        // Both keys come from two successive KeyStream.getCachedInt() reads taken above in fixed
        // order. twentyNineKeyMask also depends on SeedGenerator.seedInt(), while twentyNineMask
        // is constant.
        stringTwentyNine = TextDecoder.decodeShifted("",
                (short) (~twentyNineMask & twentyNineFirstKey | ~twentyNineFirstKey & twentyNineMask), (short) (~twentyNineKeyMask & twentyNineSecondKey | ~twentyNineSecondKey & twentyNineKeyMask));
    }
}
