/*
 * Builds thirteen string constants during class initialization, each from a literal mixed with
 * values read from seed holders such as OffsetSeed, MaskSeed and SeedGenerator. Some blocks run an
 * inline loop over each character: CharCursor walks the literal, CharCodec turns each character
 * into a numeric code, the code is shifted by an amount derived from a seed, the index or
 * KeyTable, and then it is mapped back. Other blocks hand the literal and one or two derived short
 * keys to decoder classes. Static blocks run in source order, and each field is assigned exactly
 * once.
 */
package app.backup;

// Each constant is decoded from its obfuscated form when the class is initialized.
public final class StringKeys extends ObfStatics {

    public static final String TABLE_MASKED_KEY;
    public static final String TWO_KEY_DECODED;
    public static final String ONE_KEY_DECODED;
    public static final String SHIFTED_KEY;
    public static final String UNMASKED_KEY;
    public static final String DOUBLE_OFFSET_KEY;
    public static final String OFFSET_KEY;
    public static final String OFFSET_DECRYPTED_KEY;
    public static final String PAIRED_KEY_DECODED;
    public static final String STEPPED_KEY;
    public static final String REVERSE_STEPPED_KEY;
    public static final String TABLE_STEPPED_KEY;
    public static final String SPLIT_KEY_DECODED;
    static {
        // Casting to short keeps only the low 16 bits of the xor result, sign-extended when the
        // value is later used in int arithmetic.
        short seed = (short) (OffsetSeed.current() ^ (0x790195d6 ^ 0x2026128a ^ 0xa6d81872));
        // There is one slot per source character, and index ends equal to the number of characters
        // read, which is the length given to new String below.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.values;
            // The table entry cycles through KeyTable by index modulo its length, so with a
            // 4-entry table, index 5 reuses entry 1.
            short tableKey = table[index % table.length];
            // The offset grows by one per character on top of twice the seed.
            int offset = seed + seed + index;
            // This expression is a bitwise xor of offset and tableKey, written with and, or and
            // not.
            int sum = ~offset & tableKey | ~tableKey & offset;
            // Adds code to sum through xor and carry.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum);
            // (a & b) + (a | b) equals a + b, so this is index + 1; for index 2 it gives 0 + 3 =
            // 3.
            index = (index & 1) + (index | 1);
        }
        // The codes are taken as code points, and only the first index entries are used.
        TABLE_MASKED_KEY = new String(codes, 0, index);
    }
    static {
        // mask folds to a fixed constant; both keys below xor a seed with it or with a second
        // constant.
        int mask = (0x1770d09 | 0xfe888f3c) & (~24579337 | ~-24604868);
        int maskSeed = MaskSeed.current();
        int shiftSeed = ShiftSeed.current();
        // ~a & b | ~b & a is xor, so the first key is mask xor ShiftSeed, and the second is
        // ShiftSeed xor (MaskSeed xor a constant), each cut to 16 bits.
        TWO_KEY_DECODED = TwoKeyDecoder.decode("", (short) (~mask & shiftSeed | ~shiftSeed & mask),
                (short) (ShiftSeed.current() ^ (~245624581 & maskSeed | ~maskSeed & 0xea3ef05)));
    }
    static {
        int mask = MaskSeed.current() ^ 0xea3ae4d;
        int offsetSeed = OffsetSeed.current();
        // The single key is OffsetSeed xor (MaskSeed xor a constant), cut to 16 bits.
        ONE_KEY_DECODED = OneKeyDecoder.decode("",
                (short) (~mask & offsetSeed | ~offsetSeed & mask));
    }
    static {
        int mask = (0x5fb8079f | 0xa047e921) & (~1605896095 | ~-1605899999);
        int saltSeed = SaltSeed.current();
        int padSeed = PadSeed.current();
        short shift = (short) (~mask & padSeed | ~padSeed & mask);
        // add is PadSeed xor (SaltSeed xor a constant), with the inner xor written as (a | b) &
        // (~a | ~b).
        short add = (short) (PadSeed.current() ^ (saltSeed | 0xa58885c2) & (~saltSeed | ~-1517779518));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int shifted = codec.toCode(ch) - (shift + index);
            // (a & b) + (a | b) is a + b, so each code becomes code - (shift + index) + add.
            codes[index] = codec.fromCode((shifted & add) + (shifted | add));
            index = (index & 1) + (index | 1);
        }
        SHIFTED_KEY = new String(codes, 0, index);
    }
    static {
        int mask = 0x1bdbc8b8 ^ 0x1bdbd41e;
        int saltSeed = SaltSeed.current();
        // The key is SaltSeed xor a fixed mask, passed to unmask rather than decode.
        UNMASKED_KEY = OneKeyDecoder.unmask("",
                (short) ((saltSeed | mask) & (~saltSeed | ~mask)));
    }
    static {
        int mixSeed = MixSeed.current();
        int mask = (mixSeed | 0xf8deed4f) & (~mixSeed | ~-119607985);
        int generatorSeed = SeedGenerator.seedInt();
        // seed is SeedGenerator xor (MixSeed xor a constant), cut to 16 bits.
        short seed = (short) (~mask & generatorSeed | ~generatorSeed & mask);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (s & s) + (s | s) is s + s, so the offset is twice the seed, and the next line adds
            // index the same way; for seed 5 and index 3 the sum starts at 13 before the code is
            // added.
            int doubled = (seed & seed) + (seed | seed);
            int sum = (doubled & index) + (doubled | index);
            // Adds code to sum through xor and carry.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum);
            index = (index & 1) + (index | 1);
        }
        DOUBLE_OFFSET_KEY = new String(codes, 0, index);
    }
    static {
        // base and mask fold to fixed constants, so only ShiftSeed varies at run time.
        int base = ~2096322806 & 0x36633c39 | ~912473145 & 0x7cf358f6;
        int mask = ~-1250968740 & base | ~base & 0xb56fbb5c;
        int shiftSeed = ShiftSeed.current();
        short seed = (short) (~mask & shiftSeed | ~shiftSeed & mask);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The starting sum is seed + index, and the loop below adds the character code to it.
            int sum = seed + index;
            // Adds code to sum through xor and carry.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum);
            index = (index & 1) + (index | 1);
        }
        OFFSET_KEY = new String(codes, 0, index);
    }
    static {
        // The key is XorSeed xor a constant folded from literals, cut to 16 bits.
        OFFSET_DECRYPTED_KEY = CipherFactory.decryptWithOffset("",
                (short) (XorSeed.current() ^ (~609417519 & 0x24529c6a | ~609393770 & 0x2452f92f)));
    }
    static {
        int generatorSeed = SeedGenerator.seedInt();
        int firstMask = (generatorSeed | 0x5404d454) & (~generatorSeed | ~1409602644);
        int padSeed = PadSeed.current();
        int secondMask = (padSeed | 0xa638c5e8) & (~padSeed | ~-1506228760);
        int firstSalt = SaltSeed.current();
        // SaltSeed.current() is read twice, one value per key; each key xors a salt read with a
        // mask that itself mixes SeedGenerator or PadSeed with a constant.
        int secondSalt = SaltSeed.current();
        PAIRED_KEY_DECODED = PairedKeyDecoder.decode("", (short) (~firstMask & firstSalt | ~firstSalt & firstMask),
                (short) ((secondSalt | secondMask) & (~secondSalt | ~secondMask)));
    }
    static {
        int baseMask = ~-1189513649 & 0x46e6ac0d | ~1189522445 & 0xb919764f;
        int stepMask = SeedGenerator.seedInt() ^ (0x685a9235 | 0xc3a1ec9e) & (~1750766133 | ~-1012798306);
        int baseSeed = SeedGenerator.seedInt();
        // base is SeedGenerator xor a fixed mask, while stepMask already holds a SeedGenerator
        // read, so step combines two reads.
        short base = (short) ((baseSeed | baseMask) & (~baseSeed | ~baseMask));
        int stepSeed = SeedGenerator.seedInt();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Because * binds tighter than ^, each code gets (index * step) xor base added to it;
            // index 0 adds just base.
            codes[index] = codec.fromCode((index * step ^ base) + codec.toCode(ch));
            index = (index & 1) + (index | 1);
        }
        STEPPED_KEY = new String(codes, 0, index);
    }
    static {
        int offsetSeed = OffsetSeed.current();
        int baseMask = ~705652798 & 0x3fc09735 | ~1069586229 & 0x2a0f683e;
        // baseValue is OffsetSeed xor a constant, base then xors it with MixSeed, and step is
        // MixSeed xor another constant.
        int baseValue = ~baseMask & offsetSeed | ~offsetSeed & baseMask;
        int stepMask = ~1722072234 & 0x66a498c3 | ~1722063043 & 0x66a4bcaa;
        int baseSeed = MixSeed.current();
        short base = (short) ((baseSeed | baseValue) & (~baseSeed | ~baseValue));
        int stepSeed = MixSeed.current();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This has the same shape as the stepped block above, but it subtracts (index * step)
            // xor base from each code instead of adding it.
            codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ base));
            index = (index & 1) + (index | 1);
        }
        REVERSE_STEPPED_KEY = new String(codes, 0, index);
    }
    static {
        int shiftSeed = ShiftSeed.current();
        int saltSeed = SaltSeed.current();
        // base is SeedGenerator xor (ShiftSeed xor a constant), and step is SeedGenerator xor
        // (SaltSeed xor a constant).
        short base = (short) (SeedGenerator.seedInt() ^ (~169286740 & shiftSeed | ~shiftSeed & 0xa171c54));
        short step = (short) (SeedGenerator.seedInt() ^ (~-1517754449 & saltSeed | ~saltSeed & 0xa588e7af));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] table = KeyTable.values;
            // Inside the parentheses + binds tighter than ^, so the table entry is xored with base
            // + base + index * step and the code is added afterward; for index 0 that is table[0]
            // xor 2*base, plus code.
            codes[index] = codec.fromCode((table[index % table.length] ^ (base & base) + (base | base) + index * step) + code);
            index = (index & 1) + (index | 1);
        }
        TABLE_STEPPED_KEY = new String(codes, 0, index);
    }
    static {
        int offsetSeed = OffsetSeed.current();
        int baseMask = ~651277168 & 0x331e1d52 | ~857611602 & 0x26d1b370;
        int firstMask = (offsetSeed | baseMask) & (~offsetSeed | ~baseMask);
        // secondMask folds to a constant; the first key is MaskSeed xor (OffsetSeed xor a
        // constant), and the second is MaskSeed xor another constant.
        int secondMask = (0x7257dac0 | 0xf143950) & (~1918360256 | ~252983632);
        int maskSeed = MaskSeed.current();
        SPLIT_KEY_DECODED = SplitKeyDecoder.decode("", (short) (~firstMask & maskSeed | ~maskSeed & firstMask),
                (short) (MaskSeed.current() ^ (~2101603438 & secondMask | ~secondMask & 0x7d43ec6e)));
    }
}
