/*
 * Holds twenty string constants, each computed once in the static initializer, whose blocks run
 * top to bottom during class initialization. Each block derives 16-bit keys by XORing generator
 * results with constants. Some blocks pass those keys to decoder methods of other classes. The
 * others read the source with CharReader and rebuild each character through CharShifter, adjusting
 * its code by the key, its index or a table entry. Much of the arithmetic is written in bitwise
 * identities that reduce to XOR, addition and increment.
 */
package app.backup;

/**
 * Encoded string constants, decoded once when the class is initialized.
 */
public final class StringTable2 {

    public static final String keyScaledIndex;

    public static final String keyShiftedPair;

    public static final String keyCipherPair;

    public static final String keyStreamDecoded;

    public static final String keyStringDecoded;

    public static final String keyOffsetSum;

    public static final String keyDecodedText;

    public static final String keyCryptoDecoded;

    public static final String keyCodecDecoded;

    public static final String keyIndexOffset;

    public static final String keyValueDecoded;

    public static final String keyIndexDelta;

    public static final String keyTextDecoded;

    public static final String keyDoubledBase;

    public static final String keyAddedIndex;

    public static final String keyTripledBase;

    public static final String keyIndexShift;

    public static final String keyStreamPair;

    public static final String keyDecoderPair;

    public static final String keyTableMixed;

    static {
        {
            int baseConstant = 0x6b20bfbe ^ 0x5e75ae98;
            // This ~x & b | ~b & x pattern is XOR; 894772533 is 0x35552535, so baseMask is
            // baseConstant XOR 0x35552535, a fixed value.
            int baseMask = ~894772533 & baseConstant | ~baseConstant & 0x35552535;
            int seed = KeyProviderD.getSeedInt();
            int stepConstant = ~-419550263 & 0x1316df7a | ~320266106 & 0xe6fe2bc9;
            // (a | b) & (~a | ~b) keeps bits set in exactly one operand, which is XOR; for 1100
            // and 1010 it gives 1110 & 0111 = 0110.
            int stepMask = (seed | stepConstant) & (~seed | ~stepConstant);
            int baseKey = KeyStream.getCachedInt();
            // The short cast keeps only the low 16 bits of the XOR of the KeyStream value and
            // baseMask.
            short base = (short) (~baseMask & baseKey | ~baseKey & baseMask);
            int stepKey = KeyStream.getCachedInt();
            short step = (short) (~stepMask & stepKey | ~stepKey & stepMask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CharShifter shifter = CharShifter.forChar(ch);
                int code = shifter.toCode(ch);
                int scaled = index * step;
                // Each code is lowered by (index * step) XOR base, so the adjustment differs per
                // position.
                codes[index] = shifter.fromCode(code - ((scaled | base) & (~scaled | ~base)));
                index++;
            }
            // Only the first index entries of codes are used to build the string.
            keyScaledIndex = new String(codes, 0, index);
        }
        {
            int sourceKey = KeySource.getKey();
            int firstConstant = (0x63701a8f | 0x89403ed2) & (~1668291215 | ~-1992278318);
            // Again XOR, here of the KeySource key and a fixed constant.
            int firstMask = ~firstConstant & sourceKey | ~sourceKey & firstConstant;
            int secondConstant = (0x372328d5 | 0x586a2262) & (~925051093 | ~1483350626);
            int secondMask = ~-1867056759 & secondConstant | ~secondConstant & 0x90b6f989;
            int firstKey = SeedGenerator2.nextRandomInt();
            int secondKey = SeedGenerator2.nextRandomInt();
            // Both 16-bit keys are SeedGenerator2 values XORed with the masks above.
            keyShiftedPair = BackupUtils.decryptShifted("", (short) ((firstKey | firstMask) & (~firstKey | ~firstMask)),
                    (short) ((secondKey | secondMask) & (~secondKey | ~secondMask)));
        }
        {
            int firstMask = SeedGenerator.seedInt() ^ 0xabfb34e5;
            int sourceKey = KeySource.getKey();
            int secondMask = ~-365940791 & sourceKey | ~sourceKey & 0xea302fc9;
            int firstKey = KeyProviderD.getSeedInt();
            int secondKey = KeyProviderD.getSeedInt();
            keyCipherPair = CryptoUtil.decodeWithKey("", (short) ((firstKey | firstMask) & (~firstKey | ~firstMask)),
                    (short) ((secondKey | secondMask) & (~secondKey | ~secondMask)));
        }
        {
            int sourceKey = KeySource.getKey();
            // Written as (a | b) & (~a | ~b), this is the KeySource key XOR 0x15cffa39, whose
            // decimal form appears beside it.
            int mask = (sourceKey | 0x15cffa39) & (~sourceKey | ~365951545);
            int streamKey = KeyStream.getCachedInt();
            keyStreamDecoded = StringDecoder.decode("",
                    (short) ((streamKey | mask) & (~streamKey | ~mask)));
        }
        {
            int mask = ~-1552243337 & 0x5c852609 | ~1552229897 & 0xa37aa577;
            int sourceKey = KeySource.getKey();
            keyStringDecoded = TextDecoder.decodeString("", (short) ((sourceKey | mask) & (~sourceKey | ~mask)));
        }
        {
            int baseConstant = 0x2b76e0ce ^ 0x2b76838c;
            int streamKey = KeyStream.getCachedInt();
            int offsetConstant = 0x4cbc8199 ^ 0x16cbcba9;
            int randomKey = SplitMixRandom.nextInt();
            short base = (short) ((randomKey | baseConstant) & (~randomKey | ~baseConstant));
            // Since & binds tighter than ^, this is the SplitMixRandom value XOR (streamKey XOR
            // offsetConstant).
            short offset = (short) (SplitMixRandom.nextInt() ^ (streamKey | offsetConstant) & (~streamKey | ~offsetConstant));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CharShifter shifter = CharShifter.forChar(ch);
                int code = shifter.toCode(ch);
                int shifted = base + index;
                // (a & b) + (a | b) equals a + b; for 6 and 3 it is 2 + 7 = 9, so total is code
                // plus base plus index.
                int total = (shifted & code) + (shifted | code);
                // The same identity adds offset to total.
                codes[index] = shifter.fromCode((total & offset) + (total | offset));
                // adds one to index without using the + operator
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            keyOffsetSum = new String(codes, 0, index);
        }
        {
            int seed = KeyProviderD.getSeedInt();
            int mask = ~169294775 & seed | ~seed & 0xa173bb7;
            int sourceKey = KeySource.getKey();
            keyDecodedText = BackupUtils.decodeText("", (short) ((sourceKey | mask) & (~sourceKey | ~mask)));
        }
        {
            int mask = 0x27999f52 ^ 0x26a6e3c7;
            keyCryptoDecoded = CryptoUtil2.decodeString("",
                    (short) (KeyProviderD.getSeedInt() ^ (mask | 0xfec0ffbc) & (~mask | ~-20906052)));
        }
        {
            int mask = (0x536b041 | 0xfac95126) & (~87470145 | ~-87469786);
            int seed = SeedGenerator.seedInt();
            keyCodecDecoded = CodecUtils.decryptWithKey("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int baseConstant = (0x6a2d23cf | 0x10563a58) & (~1781343183 | ~274086488);
            int baseMask = ~-2054897442 & baseConstant | ~baseConstant & 0x8584c0de;
            int streamKey = KeyStream.getCachedInt();
            int offsetMask = (streamKey | 0xa588eee4) & (~streamKey | ~-1517752604);
            int baseKey = SeedGenerator2.nextRandomInt();
            short base = (short) (~baseMask & baseKey | ~baseKey & baseMask);
            int offsetKey = SeedGenerator2.nextRandomInt();
            short offset = (short) ((offsetKey | offsetMask) & (~offsetKey | ~offsetMask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CharShifter shifter = CharShifter.forChar(ch);
                // Each code is lowered by base plus index, via the same sum identity, and then by
                // offset.
                codes[index] = shifter.fromCode(shifter.toCode(ch) - ((base & index) + (base | index)) - offset);
                // (index & 1) + (index | 1) equals index + 1; index 4 gives 0 + 5 = 5, index 3
                // gives 1 + 3 = 4.
                index = (index & 1) + (index | 1);
            }
            keyIndexOffset = new String(codes, 0, index);
        }
        {
            // & binds before ^, so mask is the XOR of the two bracketed constants, then XORed with
            // 0x43f2ea2c.
            int mask = (0x4240672 | 0x47d6a82c) & (~69469810 | ~1205250092) ^ 0x43f2ea2c;
            int hash = StateRegister.loadCachedHash();
            keyValueDecoded = TextDecoder.decodeValue("", (short) ((hash | mask) & (~hash | ~mask)));
        }
        {
            int baseMask = ~1616018543 & 0x60524622 | ~1616004642 & 0x60527c6f;
            int hash = StateRegister.loadCachedHash();
            int offsetMask = (hash | 0x2f0d08e9) & (~hash | ~789383401);
            int baseKey = SplitMixRandom.nextInt();
            short base = (short) ((baseKey | baseMask) & (~baseKey | ~baseMask));
            int offsetKey = SplitMixRandom.nextInt();
            short offset = (short) (~offsetMask & offsetKey | ~offsetKey & offsetMask);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CharShifter shifter = CharShifter.forChar(ch);
                // Like keyIndexOffset, except offset is added instead of subtracted.
                codes[index] = shifter.fromCode(shifter.toCode(ch) - ((base & index) + (base | index)) + offset);
                index = (index & 1) + (index | 1);
            }
            keyIndexDelta = new String(codes, 0, index);
        }
        {
            int constant = 0x2402849c ^ 0x74659ae6;
            int mask = ~-1348928242 & constant | ~constant & 0xaf98fd0e;
            int seed = SeedGenerator.seedInt();
            keyTextDecoded = TextDecoder.decodeText("", (short) (~mask & seed | ~seed & mask));
        }
        {
            short base = (short) (SplitMixRandom.nextInt() ^ ((0x16167027 | 0x13138843) & (~370569255 | ~320047171) ^ 0x505d5a1));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CharShifter shifter = CharShifter.forChar(ch);
                int code = shifter.toCode(ch);
                // (base & base) + (base | base) is base + base, so total starts at twice base plus
                // index.
                int total = (base & base) + (base | base) + index;
                // Adds code to total without +: XOR gives the sum without carries, the shifted AND
                // gives the carries, and the loop repeats until no carry is left, ending within 32
                // rounds. For 5 + 3 it goes 6/2, 4/4, 0/8, 8/0, giving 8.
                while (code != 0) {
                    int partial = total ^ code;
                    code = (total & code) << 1;
                    total = partial;
                }
                codes[index] = shifter.fromCode(total);
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            keyDoubledBase = new String(codes, 0, index);
        }
        {
            int randomKey = MersenneTwister.nextSeedInt();
            int constant = 0x1135d9c5 ^ 0xe9eb6452;
            int mask = ~constant & randomKey | ~randomKey & constant;
            int seed = SeedGenerator.seedInt();
            short base = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CharShifter shifter = CharShifter.forChar(ch);
                // Each code is raised by base plus its index.
                codes[index] = shifter.fromCode(base + index + shifter.toCode(ch));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            keyAddedIndex = new String(codes, 0, index);
        }
        {
            int constant = (0x60fb5307 | 0x667364ea) & (~1627083527 | ~1718838506);
            short base = (short) (KeyProviderD.getSeedInt() ^ (~-109587461 & constant | ~constant & 0xf977d3fb));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CharShifter shifter = CharShifter.forChar(ch);
                int code = shifter.toCode(ch);
                int total = base;
                int addend = base;
                // This loop and the next each add base by carry propagation, so total becomes
                // three times base.
                while (addend != 0) {
                    int partial = total ^ addend;
                    addend = (total & addend) << 1;
                    total = partial;
                }
                int secondAddend = base;
                while (secondAddend != 0) {
                    int partial = total ^ secondAddend;
                    secondAddend = (total & secondAddend) << 1;
                    total = partial;
                }
                // Each code is lowered by three times base plus its index.
                codes[index] = shifter.fromCode(code - (total + index));
                index++;
            }
            keyTripledBase = new String(codes, 0, index);
        }
        {
            int baseConstant = 0x3a70ca26 ^ 0x1a12d994;
            // offsetConstant is the XOR of all three constants, evaluated left to right.
            int offsetConstant = 0x6f019201 ^ 0x23f49d2c ^ 0xb30a9801;
            short base = (short) (KeyProviderD.getSeedInt() ^ (~-543303236 & baseConstant | ~baseConstant & 0xdf9dd9bc));
            int seed = KeyProviderD.getSeedInt();
            short offset = (short) ((seed | offsetConstant) & (~seed | ~offsetConstant));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CharShifter shifter = CharShifter.forChar(ch);
                int code = shifter.toCode(ch);
                int total = base;
                int addend = index;
                // Carry-propagating addition makes total equal base + index.
                while (addend != 0) {
                    int partial = total ^ addend;
                    addend = (total & addend) << 1;
                    total = partial;
                }
                // The result is the code plus base plus index minus offset.
                codes[index] = shifter.fromCode(total + code - offset);
                index = (index & 1) + (index | 1);
            }
            keyIndexShift = new String(codes, 0, index);
        }
        {
            int firstConstant = (0x7918a55e | 0x3ab7daee) & (~2031658334 | ~985127662);
            int secondMask = SeedGenerator.seedInt() ^ (~970670757 & 0x6ddffa0b | ~1843395083 & 0x39db42a5);
            // Each key is a StateRegister hash XORed with a mask, and & binds before ^ in the
            // first argument.
            keyStreamPair = StringDecoder.decodePair("",
                    (short) (StateRegister.loadCachedHash() ^ (firstConstant | 0x43af1e77) & (~firstConstant | ~1135550071)),
                    (short) (StateRegister.loadCachedHash() ^ secondMask));
        }
        {
            int constant = 0x534c6ccb ^ 0x534c75e3;
            // & binds before the outer ^, so the constant term is the XOR of the two bracketed
            // values.
            short firstKey = (short) (MersenneTwister.nextSeedInt() ^ (0x1922ea3a | 0x1922995c) & (~421718586 | ~421697884));
            int randomKey = MersenneTwister.nextSeedInt();
            keyDecoderPair = PairDecoder.decode("", firstKey, (short) (~constant & randomKey | ~randomKey & constant));
        }
        {
            int baseKey = SplitMixRandom.nextInt();
            int baseConstant = ~-629090037 & 0x2bdcb8fc | ~735885564 & 0xda80d90b;
            int stepKey = SplitMixRandom.nextInt();
            int stepConstant = ~-1524943224 & 0x54474c0d | ~1413958669 & 0xa51b3688;
            short base = (short) (MersenneTwister.nextSeedInt() ^ (~baseConstant & baseKey | ~baseKey & baseConstant));
            short step = (short) (MersenneTwister.nextSeedInt() ^ (~stepConstant & stepKey | ~stepKey & stepConstant));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasMore()) {
                int ch = reader.nextChar();
                CharShifter shifter = CharShifter.forChar(ch);
                int code = shifter.toCode(ch);
                short[] offsets = KeyTable.offsets;
                // The table is cycled by position; with four entries, index 5 uses entry 1. An
                // empty table makes the modulo throw ArithmeticException.
                short tableValue = offsets[index % offsets.length];
                int doubledBase = (base & base) + (base | base);
                int scaled = index * step;
                // Using the sum identity, total is twice base plus index times step.
                int total = (doubledBase & scaled) + (doubledBase | scaled);
                // mixed is that total XOR the table entry, and the loop below adds the character
                // code to it.
                int mixed = ~total & tableValue | ~tableValue & total;
                while (code != 0) {
                    int partial = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = partial;
                }
                codes[index] = shifter.fromCode(mixed);
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            // Like every inline block, the string is built only from the codes produced for the
            // characters read.
            keyTableMixed = new String(codes, 0, index);
        }
    }
}
