package app.backup;

/**
 * Strings decoded once when the class is initialised.
 */
public final class StringConstants4
{
    public static final String text01;
    public static final String text02;
    public static final String text03;
    public static final String text04;
    public static final String text05;
    public static final String text06;
    public static final String text07;
    public static final String text08;
    public static final String text09;
    public static final String text10;
    public static final String text11;
    public static final String text12;
    public static final String text13;
    public static final String text14;
    public static final String text15;
    public static final String text16;
    public static final String text17;
    public static final String text18;
    public static final String text19;
    public static final String text20;
    public static final String text21;
    public static final String text22;
    public static final String text23;
    public static final String text24;
    public static final String text25;
    public static final String text26;
    public static final String text27;
    public static final String text28;
    public static final String text29;
    public static final String text30;
    public static final String text31;
    public static final String text32;
    public static final String text33;
    public static final String text34;
    public static final String text35;
    public static final String text36;
    public static final String text37;
    public static final String text38;
    public static final String text39;
    public static final String text40;
    public static final String text41;
    public static final String text42;
    public static final String text43;
    public static final String text44;
    public static final String text45;
    public static final String text46;
    
    static {
        int seed1 = MersenneTwister.nextSeedInt();
        int mask1 = ~906642650 & 0x312b3364 | ~824914788 & 0x360a44da;
        int mixed1 = ~mask1 & seed1 | ~seed1 & mask1;
        int seed1b = SplitMixRandom.nextInt();
        short key1 = (short) ((seed1b | mixed1) & (~seed1b | ~mixed1));
        int[] codes1 = new int["".length()];
        CharReader reader1 = new CharReader("");
        int count1 = 0;
        while (reader1.hasMore()) {
            int ch = reader1.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keyTable = ShortTable.keyTable;
            short pad = keyTable[count1 % keyTable.length];
            int offset = key1 + key1;
            int shift = (offset & count1) + (offset | count1);
            codes1[count1] = table.mapOut(((pad | shift) & (~pad | ~shift)) + code);
            count1++;
        }
        text01 = new String(codes1, 0, count1);
        int seed2 = SplitMixRandom.nextInt();
        int mask2 = ~245601633 & seed2 | ~seed2 & 0xea39561;
        int seed2b = SeedGenerator2.nextRandomInt();
        short key2 = (short) ((seed2b | mask2) & (~seed2b | ~mask2));
        short key2b = (short) (SeedGenerator2.nextRandomInt() ^ ((0x2c51e65d | 0x44da9a37) & (~743564893 | ~1155177015) ^ 0x9774e1e0));
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int count2 = 0;
        while (reader2.hasMore()) {
            int ch = reader2.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int sum = key2;
            int carry = count2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[count2] = table.mapOut(code - sum - key2b);
            count2++;
        }
        text02 = new String(codes2, 0, count2);
        short key3 = (short) (SeedGenerator2.nextRandomInt() ^ (0x2cae9ad6 | 0xd35135ee) & (~749640406 | ~-749652498));
        int[] codes3 = new int["".length()];
        CharReader reader3 = new CharReader("");
        int count3 = 0;
        while (reader3.hasMore()) {
            int ch = reader3.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int doubled = key3 + key3;
            int sum = (doubled & key3) + (doubled | key3);
            int carry = count3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes3[count3] = table.mapOut(sum + code);
            count3 = (count3 & 1) + (count3 | 1);
        }
        text03 = new String(codes3, 0, count3);
        int seed4 = KeyStream.getCachedInt();
        int mask4 = 0x1a2182fe ^ 0xfee3d6e;
        int mixed4 = ~mask4 & seed4 | ~seed4 & mask4;
        int mask4b = 0x679e130c ^ 0x7138cd07 ^ 0x16a6d36a;
        int seed4b = StateRegister.loadCachedHash();
        short key4 = (short) ((seed4b | mixed4) & (~seed4b | ~mixed4));
        int seed4c = StateRegister.loadCachedHash();
        short key4b = (short) ((seed4c | mask4b) & (~seed4c | ~mask4b));
        int[] codes4 = new int["".length()];
        CharReader reader4 = new CharReader("");
        int count4 = 0;
        while (reader4.hasMore()) {
            int ch = reader4.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int sum = key4;
            int carry = count4;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes4[count4] = table.mapOut(code - sum + key4b);
            count4++;
        }
        text04 = new String(codes4, 0, count4);
        text05 = ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ (0x771d4144 ^ 0x771d0176)));
        int mask6 = 0x2d5fada3 ^ 0xd2a04fe9;
        int seed6 = KeyStream.getCachedInt();
        text06 = CryptoUtil.decodeText("", (short) ((seed6 | mask6) & (~seed6 | ~mask6)));
        int mask7 = 0x7ce24ce2 ^ 0x2c1c33e2;
        text07 = StringDecoder.decodeWith("", (short) (SeedGenerator.seedInt() ^ (~-1358825642 & mask7 | ~mask7 & 0xaf01f756)));
        int seed8 = SplitMixRandom.nextInt();
        short key8 = (short) (SeedGenerator.seedInt() ^ (seed8 | 0xea3f67d) & (~seed8 | ~245626493));
        int[] codes8 = new int["".length()];
        CharReader reader8 = new CharReader("");
        int count8 = 0;
        while (reader8.hasMore()) {
            int ch = reader8.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int tripled = key8 + key8 + key8;
            codes8[count8] = table.mapOut(code - ((tripled & count8) + (tripled | count8)));
            count8++;
        }
        text08 = new String(codes8, 0, count8);
        int seed9 = SplitMixRandom.nextInt();
        int mask9 = ~245600318 & seed9 | ~seed9 & 0xea3903e;
        int seed9b = SeedGenerator.seedInt();
        text09 = CryptoUtil2.decodeWithKeys("", (short) ((seed9b | mask9) & (~seed9b | ~mask9)),
                (short) (SeedGenerator.seedInt() ^ (0x5355f694 | 0xacaa5f69) & (~1398142612 | ~-1398120599)));
        int seed10 = KeyStream.getCachedInt();
        int mask10 = (seed10 | 0x15cfa4a0) & (~seed10 | ~365929632);
        int seed10b = RandomSeeds.randomInt();
        int mask10b = ~1517760799 & seed10b | ~seed10b & 0x5a77311f;
        int seed10c = MersenneTwister.nextSeedInt();
        int seed10d = MersenneTwister.nextSeedInt();
        text10 = BitStringUtils.shiftString("", (short) (~mask10 & seed10c | ~seed10c & mask10), (short) ((seed10d | mask10b) & (~seed10d | ~mask10b)));
        int mask11 = ~214247597 & 0x794a81ea | ~2034926058 & 0xcc528ad;
        int mask11b = ~1972358846 & mask11 | ~mask11 & 0x758fcebe;
        int seed11 = RandomSeeds.randomInt();
        text11 = StringDecoder.decodeWithKeys("", (short) (~mask11b & seed11 | ~seed11 & mask11b),
                (short) (RandomSeeds.randomInt() ^ (~1186599078 & 0x46ba1fb7 | ~1186602935 & 0x46ba10a6)));
        int mask12 = (0x163c3d7f | 0x21c0debe) & (~373046655 | ~566288062);
        int mask12b = ~939308299 & mask12 | ~mask12 & 0x37fcb50b;
        int seed12 = RandomSeeds.randomInt();
        short key12 = (short) (~mask12b & seed12 | ~seed12 & mask12b);
        short key12b = (short) (RandomSeeds.randomInt() ^ (0x71cb711f | 0x71cb46a2) & (~1909158175 | ~1909147298));
        int[] codes12 = new int["".length()];
        CharReader reader12 = new CharReader("");
        int count12 = 0;
        while (reader12.hasMore()) {
            int ch = reader12.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keyTable = ShortTable.keyTable;
            short pad = keyTable[count12 % keyTable.length];
            int sum = key12;
            int carry = key12;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int step = count12 * key12b;
            int total = (sum & step) + (sum | step);
            codes12[count12] = table.mapOut((~total & pad | ~pad & total) + code);
            count12 = (count12 & 1) + (count12 | 1);
        }
        text12 = new String(codes12, 0, count12);
        int mask13 = 0x1ae79608 ^ 0x73295cc5 ^ 0x96314dd0;
        int seed13 = PcgRandom.getSeedInt();
        text13 = CryptoUtil.decodeTextWithKeys("", (short) (~mask13 & seed13 | ~seed13 & mask13),
                (short) (PcgRandom.getSeedInt() ^ (0x229f132f | 0xdd60aae4) & (~580850479 | ~-580867356)));
        short key14 = (short) (PcgRandom.getSeedInt() ^ (~-178522269 & 0xaa44a55 | ~178539093 & 0xf55bf763));
        int[] codes14 = new int["".length()];
        CharReader reader14 = new CharReader("");
        int count14 = 0;
        while (reader14.hasMore()) {
            int ch = reader14.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int sum = key14 + key14;
            int carry = count14;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes14[count14] = table.mapOut(code - sum);
            count14++;
        }
        text14 = new String(codes14, 0, count14);
        int seed15 = PcgRandom.getSeedInt();
        int mask15 = (seed15 | 0xa170c5c) & (~seed15 | ~169282652);
        int seed15b = SeedGenerator.seedInt();
        text15 = ReflectUtil.decodeText("", (short) (~mask15 & seed15b | ~seed15b & mask15));
        int mask16 = ~841481435 & 0x1a7d9e27 | ~444440103 & 0x3227fcdb;
        int mask16b = (~688096870 & 0x6341e37d | ~1665262461 & 0x29038666) ^ 0xb5bdeb4b;
        short key16 = (short) (SeedGenerator2.nextRandomInt() ^ (~-677013943 & mask16 | ~mask16 & 0xd7a59649));
        int seed16 = SeedGenerator2.nextRandomInt();
        short key16b = (short) ((seed16 | mask16b) & (~seed16 | ~mask16b));
        int[] codes16 = new int["".length()];
        CharReader reader16 = new CharReader("");
        int count16 = 0;
        while (reader16.hasMore()) {
            int ch = reader16.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int offset = (key16 & count16) + (key16 | count16);
            int sum = (offset & code) + (offset | code);
            codes16[count16] = table.mapOut((sum & key16b) + (sum | key16b));
            count16 = (count16 & 1) + (count16 | 1);
        }
        text16 = new String(codes16, 0, count16);
        int seed17 = RandomSeeds.randomInt();
        int mask17 = ~-1263728004 & 0x1125ffbb | ~287702971 & 0xb4ad0a7c;
        int mixed17 = ~mask17 & seed17 | ~seed17 & mask17;
        int seed17b = KeyStream.getCachedInt();
        text17 = BackupUtils.decodeText("", (short) (~mixed17 & seed17b | ~seed17b & mixed17));
        short key18 = (short) (KeyStream.getCachedInt() ^ (0x6ccda892 | 0x933225d9) & (~1825417362 | ~-1825430055));
        int[] codes18 = new int["".length()];
        CharReader reader18 = new CharReader("");
        int count18 = 0;
        while (reader18.hasMore()) {
            int ch = reader18.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keyTable = ShortTable.keyTable;
            short pad = keyTable[count18 % keyTable.length];
            int offset = (key18 & count18) + (key18 | count18);
            codes18[count18] = table.mapOut(code - ((pad | offset) & (~pad | ~offset)));
            int step = 1;
            while (step != 0) {
                int partial = count18 ^ step;
                step = (count18 & step) << 1;
                count18 = partial;
            }
        }
        text18 = new String(codes18, 0, count18);
        int mask19 = SplitMixRandom.nextInt() ^ (0x72fc6cd2 ^ 0x83a04264);
        int seed19 = SplitMixRandom.nextInt();
        short key19 = (short) ((seed19 | mask19) & (~seed19 | ~mask19));
        int[] codes19 = new int["".length()];
        CharReader reader19 = new CharReader("");
        int count19 = 0;
        while (reader19.hasMore()) {
            int ch = reader19.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keyTable = ShortTable.keyTable;
            short pad = keyTable[count19 % keyTable.length];
            int doubled = key19;
            int carry = key19;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int offset = (doubled & count19) + (doubled | count19);
            int sum = ~offset & pad | ~pad & offset;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes19[count19] = table.mapOut(sum);
            int step = 1;
            while (step != 0) {
                int partial = count19 ^ step;
                step = (count19 & step) << 1;
                count19 = partial;
            }
        }
        text19 = new String(codes19, 0, count19);
        int mask20 = 0xa48ff32 ^ 0xa48af3d;
        int seed20 = SeedGenerator.seedInt();
        int mask20b = ~638613331 & 0x7214f994 | ~1913977236 & 0x26107753;
        int mixed20 = ~mask20b & seed20 | ~seed20 & mask20b;
        int seed20b = MersenneTwister.nextSeedInt();
        short key20 = (short) ((seed20b | mask20) & (~seed20b | ~mask20));
        int seed20c = MersenneTwister.nextSeedInt();
        short key20b = (short) ((seed20c | mixed20) & (~seed20c | ~mixed20));
        int[] codes20 = new int["".length()];
        CharReader reader20 = new CharReader("");
        int count20 = 0;
        while (reader20.hasMore()) {
            int ch = reader20.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            codes20[count20] = table.mapOut(table.mapIn(ch) - (key20 + count20) - key20b);
            count20++;
        }
        text20 = new String(codes20, 0, count20);
        int mask21 = ~1339544366 & 0x4f8924a8 | ~1334387880 & 0x4fd7d32e;
        int mask21b = ~-6225349 & mask21 | ~mask21 & ~0x5efdc4;
        int seed21 = PcgRandom.getSeedInt();
        text21 = ReflectUtil.decodeLabel("", (short) ((seed21 | mask21b) & (~seed21 | ~mask21b)));
        int mask22 = SplitMixRandom.nextInt() ^ 0xea3b69e;
        int mask22b = (0x1ee046b2 | 0xe11fa249) & (~518014642 | ~-518020535);
        int seed22 = KeyStream.getCachedInt();
        short key22 = (short) ((seed22 | mask22) & (~seed22 | ~mask22));
        int seed22b = KeyStream.getCachedInt();
        short key22b = (short) (~mask22b & seed22b | ~seed22b & mask22b);
        int[] codes22 = new int["".length()];
        CharReader reader22 = new CharReader("");
        int count22 = 0;
        while (reader22.hasMore()) {
            int ch = reader22.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int shifted = table.mapIn(ch) - ((key22 & count22) + (key22 | count22));
            codes22[count22] = table.mapOut((shifted & key22b) + (shifted | key22b));
            count22 = (count22 & 1) + (count22 | 1);
        }
        text22 = new String(codes22, 0, count22);
        text23 = ReflectUtil.decodeKey("",
                (short) (SeedGenerator2.nextRandomInt() ^ ((~1145746623 & 0x770e2a15 | ~1997416981 & 0x444ab4bf) ^ 0xccbb5c2f)));
        int mask24 = 0x27e9504e ^ 0x4cd6aeb4;
        int mask24b = (mask24 | 0x94c033f2) & (~mask24 | ~-1799343118);
        int seed24 = SeedGenerator.seedInt();
        text24 = CryptoUtil.decodeText("", (short) ((seed24 | mask24b) & (~seed24 | ~mask24b)));
        int mask25 = (0xe8942ae | 0xf176bb45) & (~243876526 | ~-243877051);
        int seed25 = SeedGenerator.seedInt();
        short key25 = (short) (~mask25 & seed25 | ~seed25 & mask25);
        int[] codes25 = new int["".length()];
        CharReader reader25 = new CharReader("");
        int count25 = 0;
        while (reader25.hasMore()) {
            int ch = reader25.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int offset = key25 + count25;
            codes25[count25] = table.mapOut((offset & code) + (offset | code));
            count25 = (count25 & 1) + (count25 | 1);
        }
        text25 = new String(codes25, 0, count25);
        int seed26 = PcgRandom.getSeedInt();
        int mask26 = 0x668d5817 ^ 0x9365d764;
        text26 = CodecUtils.decodeSimple("", (short) (SplitMixRandom.nextInt() ^ (~mask26 & seed26 | ~seed26 & mask26)));
        int seed27 = MersenneTwister.nextSeedInt();
        int mask27 = 0x11e6e933 ^ 0x75776533;
        int mask27b = (mask27 | 0x9b6e4a71) & (~mask27 | ~-1687270799);
        short key27 = (short) (PcgRandom.getSeedInt() ^ (seed27 | 0xf8deca4b) & (~seed27 | ~-119616949));
        int seed27b = PcgRandom.getSeedInt();
        short key27b = (short) (~mask27b & seed27b | ~seed27b & mask27b);
        int[] codes27 = new int["".length()];
        CharReader reader27 = new CharReader("");
        int count27 = 0;
        while (reader27.hasMore()) {
            int ch = reader27.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int sum = (key27 & count27) + (key27 | count27);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes27[count27] = table.mapOut(sum - key27b);
            int step = 1;
            while (step != 0) {
                int partial = count27 ^ step;
                step = (count27 & step) << 1;
                count27 = partial;
            }
        }
        text27 = new String(codes27, 0, count27);
        int mask28 = ~1738535923 & 0x48fd0041 | ~1224540225 & 0x679ff3f3;
        int mask28b = (mask28 | 0xd09d1afe) & (~mask28 | ~-795010306);
        int seed28 = KeyStream.getCachedInt();
        short key28 = (short) ((seed28 | mask28b) & (~seed28 | ~mask28b));
        short key28b = (short) (KeyStream.getCachedInt() ^ (0x7bfb1a64 ^ 0x8404a0f8));
        int[] codes28 = new int["".length()];
        CharReader reader28 = new CharReader("");
        int count28 = 0;
        while (reader28.hasMore()) {
            int ch = reader28.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int sum = count28 * key28b ^ key28;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes28[count28] = table.mapOut(sum);
            int step = 1;
            while (step != 0) {
                int partial = count28 ^ step;
                step = (count28 & step) << 1;
                count28 = partial;
            }
        }
        text28 = new String(codes28, 0, count28);
        int seed29 = SeedGenerator.seedInt();
        int mask29 = ~-175277049 & 0x5e76323d | ~1584804413 & 0xf58d7c07;
        int seed29b = KeyStream.getCachedInt();
        int mask29b = ~-122857995 & 0x129d327b | ~312291963 & 0xf8ad55f5;
        int mixed29 = ~mask29b & seed29b | ~seed29b & mask29b;
        short key29 = (short) (KeyStream.getCachedInt() ^ (~mask29 & seed29 | ~seed29 & mask29));
        int seed29c = KeyStream.getCachedInt();
        short key29b = (short) ((seed29c | mixed29) & (~seed29c | ~mixed29));
        int[] codes29 = new int["".length()];
        CharReader reader29 = new CharReader("");
        int count29 = 0;
        while (reader29.hasMore()) {
            int ch = reader29.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int step = count29 * key29b;
            codes29[count29] = table.mapOut(code - (~key29 & step | ~step & key29));
            int carry = 1;
            while (carry != 0) {
                int partial = count29 ^ carry;
                carry = (count29 & carry) << 1;
                count29 = partial;
            }
        }
        text29 = new String(codes29, 0, count29);
        int mask30 = PcgRandom.getSeedInt() ^ 0xa172f92;
        int mask30b = ~-1826382407 & 0x6cdc62ce | ~1826382542 & 0x93239db9;
        short key30 = (short) (SeedGenerator.seedInt() ^ mask30);
        int seed30 = SeedGenerator.seedInt();
        short key30b = (short) ((seed30 | mask30b) & (~seed30 | ~mask30b));
        int[] codes30 = new int["".length()];
        CharReader reader30 = new CharReader("");
        int count30 = 0;
        while (reader30.hasMore()) {
            int ch = reader30.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keyTable = ShortTable.keyTable;
            short pad = keyTable[count30 % keyTable.length];
            int offset = key30 + key30 + count30 * key30b;
            int mixed = (pad | offset) & (~pad | ~offset);
            codes30[count30] = table.mapOut((mixed & code) + (mixed | code));
            count30 = (count30 & 1) + (count30 | 1);
        }
        text30 = new String(codes30, 0, count30);
        int mask31 = (0x7cf5569a | 0x1caa791e) & (~2096453274 | ~480934174) ^ 0x605f3dfc;
        int seed31 = RandomSeeds.randomInt();
        int mask31b = (0x274b7e57 | 0x7d3c6f3f) & (~659258967 | ~2101112639);
        int mixed31 = ~mask31b & seed31 | ~seed31 & mask31b;
        int seed31b = MersenneTwister.nextSeedInt();
        short key31 = (short) (~mask31 & seed31b | ~seed31b & mask31);
        int seed31c = MersenneTwister.nextSeedInt();
        short key31b = (short) ((seed31c | mixed31) & (~seed31c | ~mixed31));
        int[] codes31 = new int["".length()];
        CharReader reader31 = new CharReader("");
        int count31 = 0;
        while (reader31.hasMore()) {
            int ch = reader31.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keyTable = ShortTable.keyTable;
            codes31[count31] = table.mapOut(code - (keyTable[count31 % keyTable.length] ^ count31 * key31b + key31));
            int step = 1;
            while (step != 0) {
                int partial = count31 ^ step;
                step = (count31 & step) << 1;
                count31 = partial;
            }
        }
        text31 = new String(codes31, 0, count31);
        int mask32 = 0x1857948c ^ 0xe7a87c16;
        int seed32 = SeedGenerator2.nextRandomInt();
        short key32 = (short) ((seed32 | mask32) & (~seed32 | ~mask32));
        int[] codes32 = new int["".length()];
        CharReader reader32 = new CharReader("");
        int count32 = 0;
        while (reader32.hasMore()) {
            int ch = reader32.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int doubled = (key32 & key32) + (key32 | key32);
            codes32[count32] = table.mapOut(code - ((doubled & count32) + (doubled | count32)));
            int step = 1;
            while (step != 0) {
                int partial = count32 ^ step;
                step = (count32 & step) << 1;
                count32 = partial;
            }
        }
        text32 = new String(codes32, 0, count32);
        int mask33 = ~157512190 & 0x2fb8e7a1 | ~800647073 & 0x96371fe;
        text33 = ReflectUtil.decodeText("", (short) (KeyStream.getCachedInt() ^ (mask33 | 0xd92407bf) & (~mask33 | ~-651950145)));
        int seed34 = StateRegister.loadCachedHash();
        int mask34 = ~-789395568 & seed34 | ~seed34 & 0xd0f2c790;
        int mask34b = SeedGenerator.seedInt() ^ (0x7fe77c26 ^ 0xd41c1407);
        int seed34b = KeyStream.getCachedInt();
        short key34 = (short) ((seed34b | mask34) & (~seed34b | ~mask34));
        int seed34c = KeyStream.getCachedInt();
        short key34b = (short) (~mask34b & seed34c | ~seed34c & mask34b);
        int[] codes34 = new int["".length()];
        CharReader reader34 = new CharReader("");
        int count34 = 0;
        while (reader34.hasMore()) {
            int ch = reader34.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int sum = key34 + count34 + table.mapIn(ch);
            int carry = key34b;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes34[count34] = table.mapOut(sum);
            int step = 1;
            while (step != 0) {
                int partial = count34 ^ step;
                step = (count34 & step) << 1;
                count34 = partial;
            }
        }
        text34 = new String(codes34, 0, count34);
        int seed35 = KeyStream.getCachedInt();
        int mask35 = (0x78bf4121 | 0x928f4498) & (~2025799969 | ~-1836104552);
        int mixed35 = (seed35 | mask35) & (~seed35 | ~mask35);
        int seed35b = SeedGenerator2.nextRandomInt();
        short key35 = (short) ((seed35b | mixed35) & (~seed35b | ~mixed35));
        int[] codes35 = new int["".length()];
        CharReader reader35 = new CharReader("");
        int count35 = 0;
        while (reader35.hasMore()) {
            int ch = reader35.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            codes35[count35] = table.mapOut(table.mapIn(ch) - (~count35 & key35 | ~key35 & count35));
            count35++;
        }
        text35 = new String(codes35, 0, count35);
        int mask36 = (~472406685 & 0x360a6e6a | ~906653290 & 0x1c285a9d) ^ 0xd5dd81ba;
        int seed36 = KeyStream.getCachedInt();
        short key36 = (short) (~mask36 & seed36 | ~seed36 & mask36);
        int[] codes36 = new int["".length()];
        CharReader reader36 = new CharReader("");
        int count36 = 0;
        while (reader36.hasMore()) {
            int ch = reader36.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            short[] keyTable = ShortTable.keyTable;
            short pad = keyTable[count36 % keyTable.length];
            int offset = (key36 & count36) + (key36 | count36);
            codes36[count36] = table.mapOut(code - ((pad | offset) & (~pad | ~offset)));
            count36 = (count36 & 1) + (count36 | 1);
        }
        text36 = new String(codes36, 0, count36);
        int seed37 = MersenneTwister.nextSeedInt();
        int mask37 = ~-119633465 & seed37 | ~seed37 & 0xf8de89c7;
        int seed37b = PcgRandom.getSeedInt();
        text37 = CodecUtils.decryptWithKey("", (short) ((seed37b | mask37) & (~seed37b | ~mask37)));
        int seed38 = KeyStream.getCachedInt();
        int mask38 = ~576888106 & 0x37ad4ad3 | ~934103763 & 0x22629d2a;
        int mixed38 = ~mask38 & seed38 | ~seed38 & mask38;
        int mask38b = KeyStream.getCachedInt() ^ 0x15cfe8bb;
        int seed38b = StateRegister.loadCachedHash();
        text38 = BitStringUtils.decodeShifted("", (short) ((seed38b | mixed38) & (~seed38b | ~mixed38)), (short) (StateRegister.loadCachedHash() ^ mask38b));
        int mask39 = (0x2e197c81 | 0xd1e6bd2e) & (~773422209 | ~-773407442);
        int seed39 = PcgRandom.getSeedInt();
        text39 = ReflectUtil.decodeLabel("", (short) (~mask39 & seed39 | ~seed39 & mask39));
        int mask40 = ~857576442 & 0xe07f64a | ~235402826 & 0x331d93fa;
        int mask40b = ~1025122795 & mask40 | ~mask40 & 0x3d1a21eb;
        int seed40 = SeedGenerator.seedInt();
        int mask40c = (seed40 | 0x5404d9a4) & (~seed40 | ~1409604004);
        int seed40b = MersenneTwister.nextSeedInt();
        int seed40c = MersenneTwister.nextSeedInt();
        text40 = BackupUtils.decodeOffset("", (short) (~mask40b & seed40b | ~seed40b & mask40b), (short) (~mask40c & seed40c | ~seed40c & mask40c));
        int seed41 = KeyStream.getCachedInt();
        int mask41 = ~826714499 & 0x24895b2b | ~612981547 & 0x3146a983;
        int mixed41 = ~mask41 & seed41 | ~seed41 & mask41;
        int seed41b = SplitMixRandom.nextInt();
        text41 = ReflectUtil.decodeKey("", (short) ((seed41b | mixed41) & (~seed41b | ~mixed41)));
        int seed42 = KeyStream.getCachedInt();
        short key42 = (short) (PcgRandom.getSeedInt() ^ (~-365933696 & seed42 | ~seed42 & 0xea304b80));
        int[] codes42 = new int["".length()];
        CharReader reader42 = new CharReader("");
        int count42 = 0;
        while (reader42.hasMore()) {
            int ch = reader42.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int doubled = key42;
            int carry = key42;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int sum = (doubled & count42) + (doubled | count42);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes42[count42] = table.mapOut(sum);
            int step = 1;
            while (step != 0) {
                int partial = count42 ^ step;
                step = (count42 & step) << 1;
                count42 = partial;
            }
        }
        text42 = new String(codes42, 0, count42);
        int mask43 = RandomSeeds.randomInt() ^ 0xa588bc5c;
        short key43 = (short) (KeyStream.getCachedInt() ^ mask43);
        int[] codes43 = new int["".length()];
        CharReader reader43 = new CharReader("");
        int count43 = 0;
        while (reader43.hasMore()) {
            int ch = reader43.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int sum = key43;
            int carry = count43;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes43[count43] = table.mapOut((sum & code) + (sum | code));
            count43++;
        }
        text43 = new String(codes43, 0, count43);
        int seed44 = SeedGenerator.seedInt();
        short key44 = (short) (SeedGenerator2.nextRandomInt() ^ (~-1409606683 & seed44 | ~seed44 & 0xabfb1be5));
        int[] codes44 = new int["".length()];
        CharReader reader44 = new CharReader("");
        int count44 = 0;
        while (reader44.hasMore()) {
            int ch = reader44.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int tripled = (key44 & key44) + (key44 | key44) + key44;
            codes44[count44] = table.mapOut(code - ((tripled & count44) + (tripled | count44)));
            int step = 1;
            while (step != 0) {
                int partial = count44 ^ step;
                step = (count44 & step) << 1;
                count44 = partial;
            }
        }
        text44 = new String(codes44, 0, count44);
        int seed45 = SplitMixRandom.nextInt();
        int mask45 = (0x5c6540de | 0xad391444) & (~1550139614 | ~-1388768188);
        int mixed45 = ~mask45 & seed45 | ~seed45 & mask45;
        int seed45b = SplitMixRandom.nextInt();
        int mask45b = ~-245620037 & seed45b | ~seed45b & 0xf15c22bb;
        int seed45c = RandomSeeds.randomInt();
        int seed45d = RandomSeeds.randomInt();
        text45 = CryptoUtil2.decodeWithKeys("",
                (short) ((seed45c | mixed45) & (~seed45c | ~mixed45)), (short) (~mask45b & seed45d | ~seed45d & mask45b));
        int mask46 = ~2075515878 & 0x7bb5ac3e | ~2075503678 & 0x7bb5dbe6;
        short key46 = (short) (RandomSeeds.randomInt() ^ (0x525e4965 | 0x525e08d6) & (~1381910885 | ~1381894358));
        int seed46 = RandomSeeds.randomInt();
        short key46b = (short) (~mask46 & seed46 | ~seed46 & mask46);
        int[] codes46 = new int["".length()];
        CharReader reader46 = new CharReader("");
        int count46 = 0;
        while (reader46.hasMore()) {
            int ch = reader46.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int code = table.mapIn(ch);
            int sum = count46 * key46b ^ key46;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes46[count46] = table.mapOut(sum);
            int step = 1;
            while (step != 0) {
                int partial = count46 ^ step;
                step = (count46 & step) << 1;
                count46 = partial;
            }
        }
        text46 = new String(codes46, 0, count46);
    }
}
