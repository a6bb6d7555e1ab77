/*
 * Holds fifteen text constants that a static initializer fills in, each from an encoded literal
 * and a 16-bit key built at class-load time. The keys come from runtime sources such as
 * SaltSource, MaskSource, SeedSource and PadSource, mixed with fixed numbers. Some blocks rebuild
 * the text inline: they walk its code points, map each one through a CharDecoder picked for that
 * code point, shift the mapped value by an amount that depends on its position, and map it back.
 * The other blocks pass the literal and one or two keys to a codec class. If a source throws,
 * class initialization fails and none of the fields are usable.
 */
package app.backup;

public final class AppStrings {
    /**
     * Assigned exactly once in the static initializer, like each of the other text fields, so its
     * value depends on what the key sources return during class loading.
     */
    public static final String textOne;

    public static final String textTwo;

    public static final String textThree;

    public static final String textFour;

    public static final String textFive;

    public static final String textSix;

    public static final String textSeven;

    public static final String textEight;

    public static final String textNine;

    public static final String textTen;

    public static final String textEleven;

    public static final String textTwelve;

    public static final String textThirteen;

    public static final String textFourteen;

    public static final String textFifteen;

    // Each constant is decoded once, when the class is loaded.
    static {
        {
            int salt = SaltSource.salt();
            int saltMask = (0x15b38f1f | 0x1fa4ed1c) & (~364089119 | ~530902300);
            int stepMask = (0x73c5a243 | 0x4a6ad010) & (~1942331971 | ~1248514064) ^ 0xc650dde7;
            // (x | y) & (~x | ~y) equals x ^ y, so base is mask ^ salt ^ saltMask, cut to its low
            // 16 bits by the short cast and sign-extended again in later int arithmetic.
            short base = (short) (MaskSource.mask() ^ (salt | saltMask) & (~salt | ~saltMask));
            int mask = MaskSource.mask();
            // ~a & b | ~b & a is also XOR, so step is stepMask ^ mask, truncated to 16 bits.
            short step = (short) (~stepMask & mask | ~mask & stepMask);
            // A string's char length bounds its code point count, because each code point takes
            // one or two chars, so codes cannot overflow and only its first index entries become
            // the string.
            int[] codes = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasMore()) {
                int cp = iter.nextChar();
                // The decoder is chosen per code point. mapIn gives the number the key arithmetic
                // works on, and mapOut turns the result back into a code point.
                CharDecoder decoder = CharDecoder.forCode(cp);
                int value = decoder.mapIn(cp);
                short[] table = KeyTable.values;
                // KeyTable.values is reused cyclically: with a 4-entry table, index 5 reads entry
                // 1.
                short tableKey = table[index % table.length];
                int offset = index * step;
                // (a & b) + (a | b) equals a + b, so shifted is index * step + base; for step 3,
                // base 10 and index 2 it is 16.
                int shifted = (offset & base) + (offset | base);
                // The value moves down by tableKey ^ shifted, so the amount varies with both the
                // table entry and the position.
                codes[index] = decoder.mapOut(value - ((tableKey | shifted) & (~tableKey | ~shifted)));
                index++;
            }
            textOne = new String(codes, 0, index);
        }
        {
            int constant = ~1365428940 & 0x5162b9a9 | ~1365424553 & 0x5162cacc;
            int offset = OffsetSource.offset();
            // Only the low 16 bits of offset ^ constant reach StringCodec.unmask, which does the
            // per-character work with that single key.
            textTwo = StringCodec.unmask("",
                    (short) ((offset | constant) & (~offset | ~constant)));
        }
        {
            short key = (short) (SaltSource.salt() ^ (0x2f056286 | 0xd0fa979a) & (~788882054 | ~-788883558));
            int[] codes = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasMore()) {
                int cp = iter.nextChar();
                CharDecoder decoder = CharDecoder.forCode(cp);
                // Adds key ^ index to each mapped value; for key 6 at index 3 that is 5.
                codes[index] = decoder.mapOut(((key | index) & (~key | ~index)) + decoder.mapIn(cp));
                int carry = 1;
                // This carry loop adds 1 to index without using +. For index 1, the first pass
                // gives sum 0 and carry 2, and the second gives sum 2 and carry 0.
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            textThree = new String(codes, 0, index);
        }
        {
            int seed = SeedSource.seed();
            int padMask = ~561610219 & 0x2179116a | ~561582442 & 0x21797deb;
            short base = (short) (PadSource.pad() ^ (~-1506214395 & seed | ~seed & 0xa638fe05));
            int pad = PadSource.pad();
            short step = (short) ((pad | padMask) & (~pad | ~padMask));
            int[] codes = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasMore()) {
                int cp = iter.nextChar();
                CharDecoder decoder = CharDecoder.forCode(cp);
                // (base & index) + (base | index) is base + index, and the carry loop below then
                // adds step.
                int value = (base & index) + (base | index) + decoder.mapIn(cp);
                int carry = step;
                // XOR with the shifted AND repeats until no carry is left, which is ordinary int
                // addition, wrapping on overflow just like +.
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                codes[index] = decoder.mapOut(value);
                int increment = 1;
                while (increment != 0) {
                    int sum = index ^ increment;
                    increment = (index & increment) << 1;
                    index = sum;
                }
            }
            textFour = new String(codes, 0, index);
        }
        {
            int dispatchKey = DispatchKey.key();
            short key = (short) (SeedSource.seed() ^ (~-1409605501 & dispatchKey | ~dispatchKey & 0xabfb2083));
            int[] codes = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasMore()) {
                int cp = iter.nextChar();
                CharDecoder decoder = CharDecoder.forCode(cp);
                // Subtracts index ^ key, the same position-dependent amount the third block adds.
                codes[index] = decoder.mapOut(decoder.mapIn(cp) - (~index & key | ~key & index));
                index++;
            }
            textFive = new String(codes, 0, index);
        }
        {
            int constant = (0x4b2ea753 | 0x2f0a3df1) & (~1261348691 | ~789200369) ^ 0x9bdb0dcc;
            int mask = MaskSource.mask();
            textSix = TextCodec.unscramble("",
                    (short) (~constant & mask | ~mask & constant));
        }
        {
            int shift = ShiftSource.shift() ^ (0x135d1d76 | 0xb6d5f8be) & (~324869494 | ~-1227491138);
            textSeven = CharCodec.reveal("", (short) (MaskSource.mask() ^ shift));
        }
        {
            int constant = 0x3e261217 ^ 0xc1d9ca67;
            int seed = SeedSource.seed();
            textEight = StringCodec.unmaskPair("", (short) ((seed | constant) & (~seed | ~constant)),
                    (short) (SeedSource.seed() ^ ((0x458f0b9a | 0x213226f1) & (~1167002522 | ~556934897) ^ 0x9b42c981)));
        }
        {
            int padKey = PadSource.pad() ^ 0xea3de4a;
            int seed = SeedSource.seed();
            // The key is padKey ^ seed, cut to 16 bits.
            short key = (short) (~padKey & seed | ~seed & padKey);
            int[] codes = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasMore()) {
                int cp = iter.nextChar();
                CharDecoder decoder = CharDecoder.forCode(cp);
                int value = decoder.mapIn(cp);
                int doubled = key + key;
                // doubled + key makes offset start at 3 * key, and the loop below adds index. For
                // key 2 at index 1 this gives 7.
                int offset = (doubled & key) + (doubled | key);
                int carry = index;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                codes[index] = decoder.mapOut(offset + value);
                int increment = 1;
                while (increment != 0) {
                    int sum = index ^ increment;
                    increment = (index & increment) << 1;
                    index = sum;
                }
            }
            textNine = new String(codes, 0, index);
        }
        {
            int firstKey = (0x1e74f8d1 | 0xe18b5d16) & (~510982353 | ~-510960362);
            int secondKey = 0xf18b12 ^ 0xff0e66d4;
            int seed = SeedSource.seed();
            int seedAgain = SeedSource.seed();
            // SymbolCodec.restore receives two 16-bit keys, each one a separate SeedSource read
            // XORed with its own constant.
            textTen = SymbolCodec.restore("", (short) ((seed | firstKey) & (~seed | ~firstKey)),
                    (short) ((seedAgain | secondKey) & (~seedAgain | ~secondKey)));
        }
        {
            int constant = ~-625174538 & 0x25436727 | ~625174311 & 0xdabc97f6;
            int mask = MaskSource.mask();
            short key = (short) ((mask | constant) & (~mask | ~constant));
            int[] codes = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasMore()) {
                int cp = iter.nextChar();
                CharDecoder decoder = CharDecoder.forCode(cp);
                // Subtracts key + index. (index & 1) + (index | 1) equals index + 1; for example,
                // 4 gives 0 + 5.
                codes[index] = decoder.mapOut(decoder.mapIn(cp) - (key + index));
                index = (index & 1) + (index | 1);
            }
            textEleven = new String(codes, 0, index);
        }
        {
            int offset = OffsetSource.offset();
            int constant = 0x16ff705a ^ 0x11de5ed2;
            int mixed = (offset | constant) & (~offset | ~constant);
            int tweak = TweakSource.tweak();
            short key = (short) (~mixed & tweak | ~tweak & mixed);
            int[] codes = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasMore()) {
                int cp = iter.nextChar();
                CharDecoder decoder = CharDecoder.forCode(cp);
                int value = decoder.mapIn(cp);
                // (key & key) + (key | key) is 2 * key. The loop then adds the mapped value to 2 *
                // key + index, using value as the carry until it reaches zero.
                int sum = (key & key) + (key | key) + index;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = decoder.mapOut(sum);
                index = (index & 1) + (index | 1);
            }
            textTwelve = new String(codes, 0, index);
        }
        {
            int salt = SaltSource.salt() ^ 0xf5e8b7a7;
            // GlyphCodec.unshift gets one key: the offset XORed with the salt and a constant,
            // truncated to 16 bits.
            textThirteen = GlyphCodec.unshift("", (short) (OffsetSource.offset() ^ salt));
        }
        {
            int constant = (0x32114467 | 0x32117ef1) & (~839992423 | ~840007409);
            int tweak = TweakSource.tweak();
            short key = (short) (~constant & tweak | ~tweak & constant);
            int[] codes = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int index = 0;
            while (iter.hasMore()) {
                int cp = iter.nextChar();
                CharDecoder decoder = CharDecoder.forCode(cp);
                int value = decoder.mapIn(cp);
                int doubled = (key & key) + (key | key);
                int tripled = (doubled & key) + (doubled | key);
                // tripled is 3 * key, so each value loses 3 * key + index; for key 1 at index 2
                // that is 5.
                codes[index] = decoder.mapOut(value - ((tripled & index) + (tripled | index)));
                index = (index & 1) + (index | 1);
            }
            textFourteen = new String(codes, 0, index);
        }
        {
            int seed = SeedSource.seed();
            int firstKey = ~1506237018 & seed | ~seed & 0x59c75a5a;
            int secondKey = ~-2120394653 & 0x7e62916e | ~2120388974 & 0x819d5863;
            int mask = MaskSource.mask();
            int maskAgain = MaskSource.mask();
            // TextCodec.unscramblePair gets two 16-bit keys, each mixing a MaskSource read with a
            // value built from a constant or the seed.
            textFifteen = TextCodec.unscramblePair("", (short) (~firstKey & mask | ~mask & firstKey),
                    (short) ((maskAgain | secondKey) & (~maskAgain | ~secondKey)));
        }
    }
}
