/*
 * Fills twenty-five string constants once, when the class initializes, each in its own static
 * block. Nine blocks rebuild their text inline: each character is mapped into its CodeTable's
 * index space, shifted by a value built from short keys and its position (sometimes mixed with
 * ShortTable.keyTable), mapped back and collected in an int array. The other sixteen pass encoded
 * text and one or two short keys to a decode helper in another class. Each key comes from one or
 * more seed-provider calls XORed with fixed constants, often written as bitwise identities rather
 * than a plain ^.
 */
package app.backup;

// Constants decoded from encoded literals when the class loads.
public final class StringTable4 {
    /**
     * Each field is assigned exactly once in the blocks below. If any block throws, class
     * initialization fails with ExceptionInInitializerError, and later uses of the class fail as
     * well.
     */
    public static final String textYL;
    public static final String textZL;
    public static final String textJL;
    public static final String textJLUpper;
    public static final String textVL;
    public static final String textTL;
    public static final String textQL;
    public static final String textYLUpper;
    public static final String textJF;
    public static final String textGF;
    public static final String textVF;
    public static final String textBF;
    public static final String textBFLower;
    public static final String textXF;
    public static final String textUF;
    public static final String textQF;
    public static final String textYF;
    public static final String textKL;
    public static final String textQL2;
    public static final String textVL2;
    public static final String textZL2;
    public static final String textWL;
    public static final String textTL2;
    public static final String textWL2;
    public static final String textKL2;

    static {
        // Static blocks run top to bottom, so the seed providers receive their calls in the order
        // the blocks and lines are written. Moving a block or swapping two calls changes which
        // call each key is built from.
        int mask = RandomSeeds.randomInt() ^ 0x5a772b49;
        int seed = SeedGenerator.seedInt();
        int constant = 0xb025d1c ^ 0x5f06d884;
        // ~c & s | ~s & c is s XOR c: for s 1100 and c 1010 it gives 0100 | 0010 = 0110.
        int mixed = ~constant & seed | ~seed & constant;
        int source = SeedSource.nextInt();
        // The short cast keeps only the low 16 bits, and XOR works bit by bit, so only the low
        // halves of mask and source affect offset.
        short offset = (short) (~mask & source | ~source & mask);
        int source2 = SeedSource.nextInt();
        short step = (short) (~mixed & source2 | ~source2 & mixed);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int point = reader.nextChar();
            CodeTable table = CodeTable.forCode(point);
            int code = table.mapIn(point);
            short[] key = ShortTable.keyTable;
            // Because + binds tighter than ^, this is key[count % key.length] XOR (2·offset +
            // count·step). The modulo reuses the key table from its start when the text is longer
            // than the table.
            int sum = key[count % key.length] ^ offset + offset + count * step;
            // adds code to sum by carry propagation
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // Calling mapOut on the same table that mapped the character in turns the shifted
            // index back into a code point.
            codes[count] = table.mapOut(sum);
            count++;
        }
        // count equals the number of characters read, so only the filled slots of codes are
        // copied.
        textYL = new String(codes, 0, count);
    }

    static {
        int first = 0x5068ae89 ^ 0xaf970e4d;
        int second = (0xe241813 | 0x4afe7bf2) & (~237246483 | ~1258191858) ^ 0xbb25cec2;
        int seed = SeedGenerator.seedInt();
        int seed2 = SeedGenerator.seedInt();
        // The first key comes from first XOR the first SeedGenerator call and the second key from
        // second XOR the next call, so those two calls fill the keys in that order.
        textZL = CodecUtils.decryptString("", (short) (~first & seed | ~seed & first),
                (short) ((seed2 | second) & (~seed2 | ~second)));
    }

    static {
        int seed = RandomSeeds.randomInt();
        int constant = (0x5d58fb4d | 0x72fe690) & (~1566112589 | ~120579728);
        int mixed = ~constant & seed | ~seed & constant;
        int seed2 = RandomSeeds.randomInt();
        textJL = BitStringUtils.decodeString("", (short) (~mixed & seed2 | ~seed2 & mixed));
    }

    static {
        int seed = PcgRandom.getSeedInt();
        // (s | k) & (~s | ~k) is another way to write s XOR k.
        int mixed = (seed | 0xa1746cd) & (~seed | ~169297613);
        int seed2 = KeyStream.getCachedInt();
        short offset = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int point = reader.nextChar();
            CodeTable table = CodeTable.forCode(point);
            // (offset | count) & (~offset | ~count) is offset XOR count, so the shift is the key
            // with bits flipped by the position: offset 4 gives 5 at count 1 and 0 at count 4.
            codes[count] = table.mapOut(((offset | count) & (~offset | ~count)) + table.mapIn(point));
            count++;
        }
        textJLUpper = new String(codes, 0, count);
    }

    static {
        int mask = SeedSource.nextInt() ^ (0x5d11fd11 | 0x53b264a5) & (~1561459985 | ~1404200101);
        int base = ~1897633238 & 0x4b5e6311 | ~1264476945 & 0x711b95d6;
        int mixed = (base | 0xc5ba1caf) & (~base | ~-977658705);
        int seed = PcgRandom.getSeedInt();
        short offset = (short) (~mask & seed | ~seed & mask);
        int seed2 = PcgRandom.getSeedInt();
        short shift = (short) (~mixed & seed2 | ~seed2 & mixed);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int point = reader.nextChar();
            CodeTable table = CodeTable.forCode(point);
            int code = table.mapIn(point);
            // The loop below adds code to offset + count, and shift is added afterwards, so the
            // final index is code + offset + count + shift.
            int sum = offset + count;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[count] = table.mapOut(sum + shift);
            count++;
        }
        textVL = new String(codes, 0, count);
    }

    static {
        int mask = SeedGenerator.seedInt() ^ (~980747162 & 0x6e71bf4d | ~1852948301 & 0x3a75039a);
        int seed = SeedSource.nextInt();
        textTL = BackupUtils.decodeText("",
                (short) (~mask & seed | ~seed & mask));
    }

    static {
        int constant = (0x321f868a | 0xcde061c5) & (~840926858 | ~-840932923);
        int seed = SeedGenerator2.nextRandomInt();
        textQL = ConfirmClickListener3.decodeString("", (short) ((seed | constant) & (~seed | ~constant)));
    }

    static {
        int seed = MersenneTwister.nextSeedInt();
        int mixed = (seed | 0xf8debd87) & (~seed | ~-119620217);
        int seed2 = PcgRandom.getSeedInt();
        short offset = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int point = reader.nextChar();
            CodeTable table = CodeTable.forCode(point);
            int code = table.mapIn(point);
            short[] key = ShortTable.keyTable;
            short keyValue = key[count % key.length];
            int doubled = offset + offset;
            // (doubled & count) + (doubled | count) equals doubled + count, so each code rises by
            // keyValue XOR (2·offset + count).
            codes[count] = table.mapOut((keyValue ^ (doubled & count) + (doubled | count)) + code);
            count++;
        }
        textYLUpper = new String(codes, 0, count);
    }

    static {
        int constant = (0x215060c6 | 0x30afe304) & (~558915782 | ~816833284);
        int mask = SeedSource.nextInt() ^ 0xf15c77dd;
        short first = (short) (SeedSource.nextInt() ^ (constant | 0x11ff8e4e) & (~constant | ~301960782));
        int seed = SeedSource.nextInt();
        // mask holds the first SeedSource call, the first key comes from the second call, and the
        // second key from the third.
        textJF = BitStringUtils.unshiftString("", first, (short) (~mask & seed | ~seed & mask));
    }

    static {
        int seed = SeedGenerator2.nextRandomInt();
        textGF = ReflectUtil.decodeLabel("",
                (short) (MersenneTwister.nextSeedInt() ^ (~-1506221113 & seed | ~seed & 0xa638e3c7)));
    }

    static {
        int base = 0x983335e ^ 0x13e5aef1;
        int constant = ~442928217 & base | ~base & 0x1a668c59;
        int seed = SeedSource.nextInt();
        int mixed = (seed | 0xf15c2816) & (~seed | ~-245618666);
        int seed2 = StateRegister.loadCachedHash();
        int seed3 = StateRegister.loadCachedHash();
        // Three seed calls feed the two keys. seed2 and seed3 come from StateRegister, while the
        // SeedSource call goes only into mixed.
        textVF = BackupUtils.decodeShifted("", (short) (~constant & seed2 | ~seed2 & constant),
                (short) ((seed3 | mixed) & (~seed3 | ~mixed)));
    }

    static {
        int seed = SeedGenerator2.nextRandomInt();
        int constant = 0x28ef6855 ^ 0x8ed7b96b;
        textBF = ReflectUtil.decodeEntry("",
                (short) (SeedSource.nextInt() ^ (~constant & seed | ~seed & constant)));
    }

    static {
        // By precedence the PcgRandom call is XORed with the whole parenthesised constant, and the
        // short cast then keeps its low 16 bits.
        short offset = (short) (PcgRandom.getSeedInt() ^ (~-1382880553 & 0x526d2bff | ~1382886399 & 0xad92ead7));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int point = reader.nextChar();
            CodeTable table = CodeTable.forCode(point);
            int code = table.mapIn(point);
            int doubled = offset;
            int carry = offset;
            // This loop adds offset to itself by carry propagation, leaving doubled at 2·offset;
            // with offset 5 it ends at 10.
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // (a & b) + (a | b) equals a + b, because the AND holds the carried bits and the OR
            // holds the rest: for doubled 6 and count 3 it gives 2 + 7 = 9.
            codes[count] = table.mapOut((doubled & count) + (doubled | count) + code);
            // (count & 1) + (count | 1) is count + 1: for count 2 it gives 0 + 3 = 3, the same
            // step as count++.
            count = (count & 1) + (count | 1);
        }
        textBFLower = new String(codes, 0, count);
    }

    static {
        int base = ~1848029089 & 0x2eb240c | ~48964620 & 0x6e26afa1;
        int constant = (base | 0x6ccd9966) & (~base | ~1825413478);
        int seed = StateRegister.loadCachedHash();
        // One StateRegister call XORed with a fixed constant gives the only key for textXF.
        textXF = StringDecoder.decodeWith("", (short) ((seed | constant) & (~seed | ~constant)));
    }

    static {
        int constant = 0x31f38c06 ^ 0xce0c2baf;
        int seed = SeedGenerator2.nextRandomInt();
        short offset = (short) (~constant & seed | ~seed & constant);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int point = reader.nextChar();
            CodeTable table = CodeTable.forCode(point);
            int code = table.mapIn(point);
            // tripled starts at 2·offset and the loop adds offset once more, ending at 3·offset;
            // offset 5 goes to 10 and then to 15.
            int tripled = offset + offset;
            int carry = offset;
            while (carry != 0) {
                int partial = tripled ^ carry;
                carry = (tripled & carry) << 1;
                tripled = partial;
            }
            // Subtracting 3·offset + count shifts each character down by one more than the
            // character before it.
            codes[count] = table.mapOut(code - ((tripled & count) + (tripled | count)));
            count = (count & 1) + (count | 1);
        }
        textUF = new String(codes, 0, count);
    }

    static {
        int base = (0x761a4443 | 0x2f65514) & (~1981432899 | ~49698068);
        int constant = ~-1961636330 & base | ~base & 0x8b13ce16;
        short first = (short) (SeedGenerator.seedInt() ^ (~-992231697 & 0x3b24467f | ~992233087 & 0xc4dbbeef));
        int seed = SeedGenerator.seedInt();
        textQF = ConfirmClickListener3.decodePair("", first, (short) ((seed | constant) & (~seed | ~constant)));
    }

    static {
        int base = (0x3ebc03d4 | 0x44db271e) & (~1052509140 | ~1155213086);
        int seed = SeedSource.nextInt();
        int constant = (0x3d264bbd | 0x3385f5cb) & (~1025919933 | ~864417227);
        int mixed = ~constant & seed | ~seed & constant;
        short offset = (short) (SeedGenerator2.nextRandomInt() ^ (~-2053571464 & base | ~base & 0x8598fc78));
        int seed2 = SeedGenerator2.nextRandomInt();
        short step = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int point = reader.nextChar();
            CodeTable table = CodeTable.forCode(point);
            // count·step is XORed with offset before it is added, so with step 3 and offset 1 the
            // shifts for the first three characters are 1, 2 and 7.
            codes[count] = table.mapOut((count * step ^ offset) + table.mapIn(point));
            count = (count & 1) + (count | 1);
        }
        textYF = new String(codes, 0, count);
    }

    static {
        int seed = MersenneTwister.nextSeedInt();
        int constant = 0x230a4489 ^ 0x230a2d79;
        // & binds tighter than ^, so the StateRegister value is XORed with seed XOR constant, and
        // MersenneTwister is called before either StateRegister call.
        short offset = (short) (StateRegister.loadCachedHash() ^ (seed | 0x72102c3) & (~seed | ~119603907));
        int seed2 = StateRegister.loadCachedHash();
        short step = (short) (~constant & seed2 | ~seed2 & constant);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int point = reader.nextChar();
            CodeTable table = CodeTable.forCode(point);
            int code = table.mapIn(point);
            int product = count * step;
            // ~offset & product | ~product & offset is offset XOR product: with count 2, step 3
            // and offset 4, it gives 6 XOR 4 = 2 to subtract.
            codes[count] = table.mapOut(code - (~offset & product | ~product & offset));
            // This loop adds 1 to count by carry propagation, turning trailing 1 bits into 0 until
            // it reaches a 0 bit; 3 becomes 4 after three passes.
            int carry = 1;
            while (carry != 0) {
                int partial = count ^ carry;
                carry = (count & carry) << 1;
                count = partial;
            }
        }
        textKL = new String(codes, 0, count);
    }

    static {
        int seed = RandomSeeds.randomInt();
        int mixed = (seed | 0xa588c627) & (~seed | ~-1517763033);
        int seed2 = SeedGenerator2.nextRandomInt();
        int constant = (0x18bf257 | 0x584c8bc6) & (~25948759 | ~1481411526);
        int seed3 = PcgRandom.getSeedInt();
        // PcgRandom is called twice in this order: seed3 sets the first key against the
        // RandomSeeds mix, and the second call sets the second key against the SeedGenerator2 mix.
        textQL2 = BackupUtils.decodeStringKey3("", (short) ((seed3 | mixed) & (~seed3 | ~mixed)),
                (short) (PcgRandom.getSeedInt() ^ (~constant & seed2 | ~seed2 & constant)));
    }

    static {
        int mask = SeedSource.nextInt() ^ 0xea3fb50;
        int mask2 = MersenneTwister.nextSeedInt() ^ (0x73344bc4 | 0x8bea8b1f) & (~1932807108 | ~-1947563233);
        int seed = KeyStream.getCachedInt();
        short offset = (short) ((seed | mask) & (~seed | ~mask));
        int seed2 = KeyStream.getCachedInt();
        short step = (short) (~mask2 & seed2 | ~seed2 & mask2);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasMore()) {
            int point = reader.nextChar();
            CodeTable table = CodeTable.forCode(point);
            int code = table.mapIn(point);
            short[] key = ShortTable.keyTable;
            short keyValue = key[count % key.length];
            int product = count * step;
            // (product & offset) + (product | offset) equals product + offset, so each code drops
            // by keyValue XOR (count·step + offset).
            codes[count] = table.mapOut(code - (keyValue ^ (product & offset) + (product | offset)));
            count = (count & 1) + (count | 1);
        }
        textVL2 = new String(codes, 0, count);
    }

    static {
        int mask = StateRegister.loadCachedHash() ^ (0x78827de9 | 0xa870c4b8) & (~2021817833 | ~-1469004616);
        // A StateRegister call and a SeedGenerator2 call, XORed with a fixed constant, make the
        // only key.
        textZL2 = BitStringUtils.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ mask));
    }

    static {
        int seed = KeyStream.getCachedInt();
        // The key XORs a StateRegister call with the KeyStream value mixed with a constant, and
        // KeyStream is read first.
        textWL = ReflectUtil.decodeText("",
                (short) (StateRegister.loadCachedHash() ^ (~365924029 & seed | ~seed & 0x15cf8ebd)));
    }

    static {
        int seed = SeedGenerator2.nextRandomInt();
        int constant = (0x1853cbad | 0x41948b11) & (~408144813 | ~1100253969);
        int mixed = ~constant & seed | ~seed & constant;
        int seed2 = PcgRandom.getSeedInt();
        // PcgRandom is called twice: the first call sets the first key against the SeedGenerator2
        // mix, and the second call sets the second key against a fixed constant.
        textTL2 = TextCodec.decodeWithKeys("", (short) (~mixed & seed2 | ~seed2 & mixed),
                (short) (PcgRandom.getSeedInt() ^ ((~1832185360 & 0x1c31507c | ~472993916 & 0x6d34ee10) ^ 0x8efa3bcc)));
    }

    static {
        int constant = 0x25c320b0 ^ 0x6685ad5d;
        // Uses the same helper and single key as textTL, but the key here comes from RandomSeeds
        // rather than SeedGenerator and SeedSource.
        textWL2 = BackupUtils.decodeText("",
                (short) (RandomSeeds.randomInt() ^ (~1128700343 & constant | ~constant & 0x434699b7)));
    }

    static {
        int constant = (~1752546330 & 0x392d1fdb | ~959258587 & 0x6875bc1a) ^ 0x5158edc1;
        int seed = StateRegister.loadCachedHash();
        // Uses the same helper as textQL, but with its key from a StateRegister call rather than
        // SeedGenerator2.
        textKL2 = ConfirmClickListener3.decodeString("", (short) ((seed | constant) & (~seed | ~constant)));
    }
}
