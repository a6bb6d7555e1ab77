/*
 * Keeps an ordered list of FileCache entries that can be appended to, counted, and searched for
 * the entry matching a given ExportItem. Each operation is reached through dispatch with an opcode
 * reduced by a seed-derived modulus. Each operation logs trace and fine messages with tags built
 * at run time by shifting character codes with seeded values. Two static strings are built once at
 * class load in the same way.
 */
package app.backup;

import java.util.ArrayList;

public class ItemList2 {

    public static final String tagName;
    public static final String tagValue;
    /**
     * Public and mutable: callers may change it directly, and the lookup and count cases read
     * whatever it holds at call time. Duplicates are kept.
     */
    public ArrayList<FileCache> items = new ArrayList<>();

    static {
        int seed = 0x4cc84b4e ^ 0xb9ca41c;
        // The pattern (a | b) & (~a | ~b) equals a XOR b, so mixed is seed XOR 0x4754c93b. The
        // same pattern gives rndShort and rndShort2 below, and the casts to short keep only the
        // low 16 bits, sign-extended.
        int mixed = (seed | 0x4754c93b) & (~seed | ~1196738875);
        int keyBase = SeedGenerator.seedInt() ^ (~571976468 & 0x761328dd | ~1980967133 & 0x2217ab14);
        int rnd = MersenneTwister.nextSeedInt();
        short rndShort = (short) (~mixed & rnd | ~rnd & mixed);
        int rnd2 = MersenneTwister.nextSeedInt();
        short rndShort2 = (short) ((rnd2 | keyBase) & (~rnd2 | ~keyBase));
        int[] shiftRes = new int["".length()];
        CharReader sc1 = new CharReader("");
        int i = 0;
        while (sc1.hasMore()) {
            int c = sc1.nextChar();
            CodeTable charSet = CodeTable.forCode(c);
            int raw = charSet.mapIn(c);
            // adds rndShort and i through carry propagation
            int sum = rndShort;
            int carry = i;
            // Worked example with sum 5 and carry 3: the pairs go to 6 and 2, then 4 and 4, then 0
            // and 8, then 8 and 0, giving 8 = 5 + 3. The loop ends once no carry is left, and
            // negative values wrap like ordinary int addition.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each character code loses rndShort + i and then gains rndShort2 before being mapped
            // back out.
            int val = raw - sum;
            // adds rndShort2 to val the same way
            int carry2 = rndShort2;
            while (carry2 != 0) {
                int partial = val ^ carry2;
                carry2 = (val & carry2) << 1;
                val = partial;
            }
            shiftRes[i] = charSet.mapOut(val);
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3, and for i = 3 it gives 1 +
            // 3.
            i = (i & 1) + (i | 1);
        }
        tagName = new String(shiftRes, 0, i);

        // tagValue uses a single key, the XOR of k3 and k4 written with the same bit pattern,
        // which is subtracted together with the index from each mapped code.
        int k3 = PcgRandom.getSeedInt() ^ (0x2e43de87 ^ 0x24549da1);
        int k4 = SeedGenerator2.nextRandomInt();
        short rndShort3 = (short) (~k3 & k4 | ~k4 & k3);
        int[] caesarResult = new int["".length()];
        CharReader sc2 = new CharReader("");
        int j = 0;
        while (sc2.hasMore()) {
            int c = sc2.nextChar();
            CodeTable charSet = CodeTable.forCode(c);
            caesarResult[j] = charSet.mapOut(charSet.mapIn(c) - (rndShort3 + j));
            j = (j & 1) + (j | 1);
        }

        tagValue = new String(caesarResult, 0, j);
    }

    /**
     * Case 1 finds the entry for an ExportItem, case 2 returns the count, and case 3 appends an
     * entry; other remainders return null.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchOp(id, args);
    }

    private Object dispatchOp(int p1, Object... p2) {
        switch (p1 % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1 :
                {
                    // The tags built here only label the log lines; the search does not use them.
                    ExportItem item = (ExportItem) p2[0];
                    short rndShort = (short) (RandomSeeds.randomInt() ^ 0x309);
                    int[] caesarResult = new int["".length()];
                    int j = 0;
                    CharReader sc2 = new CharReader("");
                    while (sc2.hasMore()) {
                        int c = sc2.nextChar();
                        CodeTable charSet = CodeTable.forCode(c);
                        caesarResult[j] = charSet.mapOut(rndShort + rndShort + j + charSet.mapIn(c));
                        j++;
                    }
                    String tag1 = (new String(caesarResult, 0, j));

                    short rndShort2 = (short) (MersenneTwister.nextSeedInt() ^ 0x4ef2);
                    int[] caesarResult2 = new int["".length()];
                    int i = 0;
                    CharReader sc3 = new CharReader("");
                    while (sc3.hasMore()) {
                        int c2 = sc3.nextChar();
                        CodeTable charSet = CodeTable.forCode(c2);
                        caesarResult2[i] = charSet.mapOut(rndShort2 + i + charSet.mapIn(c2));
                        i++;
                    }
                    String tag2 = (new String(caesarResult2, 0, i));

                    AppLog.trace(tag1, tag2);
                    AppLog.debug(tag1, new StringBuilder(TextDecoder.decode("",
                            (short) (RandomSeeds.randomInt() ^ 0x1f1c))).append(item).toString());
                    // A null item is logged and answered with null before the search, because
                    // item.equals is called on it.
                    if (item == null) {
                        AppLog.info(tag1, CryptoUtil2.decodeWithKeys("", (short) (0xffffad08 ^ SeedGenerator.seedInt()),
                                (short) (0xffffe224 ^ SeedGenerator.seedInt())));
                        AppLog.fine(tag1, tag2);
                        return null;
                    }
                    int i2 = 0;
                    // Linear search that compares the item with the ExportItem each entry returns
                    // for opcode 276337. The first match wins, so with duplicates the
                    // earliest-added entry is returned.
                    while (i2 < this.items.size()) {
                        FileCache info = this.items.get(i2);
                        if (item.equals((ExportItem) info.invoke(276337))) {
                            break;
                        }
                        i2++;
                    }
                    // Reaching the end means no match, and the caller gets null just as for a null
                    // item.
                    if (i2 >= this.items.size()) {
                        AppLog.info(tag1, BitStringUtils.shiftString("", (short) (0x651b ^ MersenneTwister.nextSeedInt()),
                                (short) (MersenneTwister.nextSeedInt() ^ 0x2155)));
                        AppLog.fine(tag1, tag2);
                        return null;
                    }
                    // Every exit path logs a fine message with the same two tags used by the trace
                    // at entry.
                    AppLog.fine(tag1, tag2);
                    return this.items.get(i2);
                }
            case 2 :
                {
                    short k1 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd0fa);
                    short k2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffe375);
                    int[] caesarResult = new int["".length()];
                    int i = 0;
                    CharReader sc1 = new CharReader("");
                    while (sc1.hasMore()) {
                        int c = sc1.nextChar();
                        CodeTable charSet = CodeTable.forCode(c);
                        int n3 = charSet.mapIn(c);
                        caesarResult[i] = charSet.mapOut(n3 - (i * k2 ^ k1));
                        i++;
                    }
                    String tag1 = (new String(caesarResult, 0, i));

                    short rndShort2 = (short) (SeedGenerator.seedInt() ^ 0xffff94d2);
                    short rndShort3 = (short) (SeedGenerator.seedInt() ^ 0xffffb392);
                    int[] caesarResult2 = new int["".length()];
                    int i2 = 0;
                    CharReader sc2 = new CharReader("");
                    while (sc2.hasMore()) {
                        int c2 = sc2.nextChar();
                        CodeTable charSet = CodeTable.forCode(c2);
                        int n5 = charSet.mapIn(c2);

                        short[] keyTable = ShortTable.keyTable;
                        caesarResult2[i2] = charSet.mapOut(
                                (keyTable[i2 % keyTable.length] ^ rndShort2 + rndShort2 + i2 * rndShort3) + n5);
                        i2++;
                    }
                    String tag2 = (new String(caesarResult2, 0, i2));
                    AppLog.trace(tag1, tag2);
                    AppLog.fine(tag1, tag2);
                    // The size is boxed to an Integer because dispatch returns Object; an empty
                    // list gives 0.
                    return this.items.size();
                }
            case 3 :
                {
                    FileCache item = (FileCache) p2[0];
                    int i = 0;
                    short rndShort3 = (short) (RandomSeeds.randomInt() ^ 0x7a33);
                    short rndShort4 = (short) (RandomSeeds.randomInt() ^ 0x7b39);
                    int[] caesarResult2 = new int["".length()];
                    CharReader sc2 = new CharReader("");
                    while (sc2.hasMore()) {
                        int c2 = sc2.nextChar();
                        CodeTable charSet = CodeTable.forCode(c2);
                        int n5 = charSet.mapIn(c2);

                        short[] keyTable = ShortTable.keyTable;
                        caesarResult2[i] = charSet.mapOut(
                                n5 - (keyTable[i % keyTable.length] ^ i * rndShort4 + rndShort3));
                        i++;
                    }
                    String tag2 = (new String(caesarResult2, 0, i));

                    short rndShort5 = (short) (KeyStream.getCachedInt() ^ 0xffffc087);
                    int[] shiftRes = new int["".length()];
                    int j = 0;
                    CharReader sc3 = new CharReader("");
                    while (sc3.hasMore()) {
                        int c3 = sc3.nextChar();
                        CodeTable charSet = CodeTable.forCode(c3);
                        int n2 = charSet.mapIn(c3);
                        shiftRes[j] = charSet.mapOut(n2 - ((rndShort5 + rndShort5) + j));
                        j++;
                    }
                    String tag4 = (new String(shiftRes, 0, j));
                    AppLog.trace(tag2, tag4);
                    // Appends without checking for an existing match or for null, so the same file
                    // can appear more than once, and the lookup then returns the first.
                    this.items.add(item);
                    AppLog.fine(tag2, tag4);
                    return null;
                }
            default :
                return null;
        }
    }
}
