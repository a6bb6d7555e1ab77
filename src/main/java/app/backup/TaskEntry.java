/*
 * Holds the state of one serializable entry: paging counters, timestamps, path, name, mode, flags
 * and a fixed owner. It exposes that state through numbered selectors rather than getters and
 * setters. invoke and invokeMethod both reach dispatch, which reduces the selector to a remainder,
 * serves sixteen read cases itself and passes every other remainder to dispatchRest for one more
 * read and all of the writes. Each case builds a tag and messages, writes a trace entry, touches
 * one field and writes a fine entry, so reads return the boxed field value and writes return null.
 */
package app.backup;

import java.io.Serializable;

public class TaskEntry extends EmptyHolder5 implements Serializable {

    /**
     * Computed once in the static block from a hash and seed values. Being static, it is not part
     * of the serialized state.
     */
    public static final String TAG;
    /**
     * Filled in the static block after TAG, from BackupUtils.decodePair with two keys that depend
     * on the cached int and the seed.
     */
    public static final String KEY;

    /**
     * pageSize has no initializer, so it reads 0 until selector 22 writes it.
     */
    public int pageSize;
    public boolean closed = false;
    public long lastModified = 0L;
    public long expiresAt = 0L;
    public int hitCount = 0;
    public int pageNumber = 0;
    public int maxPages = 0;
    public int capacity = 0;
    public int version = 0;
    /**
     * path and name start as null. Reads return that null, and the logs show it as the text null.
     */
    public String path = null;
    public ItemType mode = ItemType.DEFAULT;
    /**
     * enabled is the only flag that starts true, so an untouched entry reports true through
     * selector 16.
     */
    public boolean enabled = true;
    public String name = null;
    public long loadedAt = 0L;
    public double loadFactor = 0.0;
    public boolean dirty = false;
    /**
     * owner is assigned once in the constructor, and no write selector can change it. Because it
     * is not transient, it is serialized together with the entry.
     */
    public final FileKind owner;

    static {
        int mask = ~1059816296 & 0x232ad728 | ~590010152 & 0x3f2b8368;
        // Each bit comes from the complement of the first constant where mask has a 1 and from the
        // second constant where mask has a 0, which makes this a bitwise select between them.
        int seed = ~469831603 & mask | ~mask & 0x1c010fb3;
        int hash = StateRegister.loadCachedHash();
        // (a | b) & (~a | ~b) equals a ^ b. For example, hash 1100 and seed 1010 give 1110 & 0111,
        // which is 0110.
        short key = (short) ((hash | seed) & (~hash | ~seed));
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            // (key & key) and (key | key) both equal key, so this is 3*key + n. For example, key 4
            // at position 2 gives 14.
            int sum = (key & key) + (key | key) + key + n;
            // adds decoded to sum by carry propagation
            while (decoded != 0) {
                // For example, sum 5 and decoded 3 pass through (6, carry 2), then (4, carry 4),
                // then (0, carry 8), then (8, carry 0), which ends at 8 = 5 + 3.
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            chars[n] = codec.fromValue(sum);
            // (n & 1) + (n | 1) is n + 1 for both odd and even n. For example, 4 gives 0 + 5 and 5
            // gives 1 + 5.
            n = (n & 1) + (n | 1);
        }
        TAG = new String(chars, 0, n);
        int cached = KeyStream.getCachedInt();
        int mix = 0x551cb99b ^ 0xbf2c9f0e;
        // The same select pattern with complementary masks reduces to cached ^ mix. The second
        // argument of decodePair below uses the same form for keyMask ^ seedValue.
        int keyMask = ~mix & cached | ~cached & mix;
        int seedValue = SeedGenerator.seedInt();
        KEY = BackupUtils.decodePair("",
                (short) (~keyMask & seedValue | ~seedValue & keyMask),
                (short) (SeedGenerator.seedInt() ^ ((0x35385c23 | 0x2000a914) & (~892886051 | ~536914196) ^ 0xeac77381)));
    }

    public TaskEntry(FileKind owner) {
        // Builds one tag and one message and logs the same pair at trace before owner is set and
        // at fine after it. The message loop adds 2*key plus the position to each code.
        String tag = ReflectUtil.decodeKey("", (short) (SeedSource.getSeedInt() ^ 0xffff9d97));
        short key = (short) (RandomSeeds.randomInt() ^ 0x585d);
        int[] chars = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[n] = codec.fromValue(key + key + n + codec.toValue(codePoint));
            n++;
        }
        String message = new String(chars, 0, n);
        AppLog.trace(tag, message);
        // owner is final, so this is its only assignment. It happens between the two log calls.
        this.owner = owner;
        AppLog.fine(tag, message);
    }

    // Selectors 1-17 read a field, 18-33 assign one; every access is logged.
    private Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a value derived from SeedGenerator.seedInt(). A negative
        // selector gives a negative or zero remainder, which no case here handles, so it falls
        // through to dispatchRest and ends as null.
        int index = selector % (0x5404debf ^ SeedGenerator.seedInt());
        Object result;
        switch (index) {
            // Returns pageNumber boxed as an Integer. The tag loop subtracts 3*key plus the
            // position, so key 10 at position 2 removes 32. The fine entry carries the same value
            // that is returned.
            case 1:
                {
                    String message = StringDecoder.decodeWith("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x55c9));
                    short key = (short) (SeedSource.getSeedInt() ^ 0xffffa34a);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + n));
                        n++;
                    }
                    String tag = new String(chars, 0, n);
                    AppLog.trace(tag, message);
                    short key2 = (short) (StateRegister.loadCachedHash() ^ 0x5fa2);
                    short step2 = (short) (StateRegister.loadCachedHash() ^ 0x473c);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code gains key2 plus the position and loses step2. The offset
                        // therefore grows by one per character.
                        chars2[n2] = codec.fromValue(key2 + n2 + codec.toValue(codePoint) - step2);
                        n2++;
                    }
                    String prefix = new String(chars2, 0, n2);
                    AppLog.fine(tag, new StringBuilder(prefix).append(pageNumber).toString());
                    result = pageNumber;
                    break;
                }
            // Returns lastModified boxed as a Long. In the message loop, position 3 with step 2
            // and key 5 adds 6 XOR 5, which is 3.
            case 2:
                {
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffb927);
                    short step = (short) (SeedGenerator.seedInt() ^ 0xfffffc64);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue((n * step ^ key) + codec.toValue(codePoint));
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    short key2 = (short) (SeedSource.getSeedInt() ^ 0xffffe28e);
                    short step2 = (short) (SeedSource.getSeedInt() ^ 0xffff8d1d);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(codec.toValue(codePoint) - (n2 * step2 ^ key2));
                        n2++;
                    }
                    String tag = new String(chars2, 0, n2);
                    AppLog.trace(tag, message);
                    short key3 = (short) (NextRandom.nextRandomInt() ^ 0xffffaf2f);
                    short step3 = (short) (NextRandom.nextRandomInt() ^ 0xffffadc5);
                    int[] chars3 = new int[""
                            .length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        // Because + binds tighter than ^, each code gains SHIFTS[n3 mod length]
                        // XOR (2*key3 + n3*step3). The modulo wraps the table index, so a string
                        // longer than the table reuses its entries from the start.
                        chars3[n3] = codec.fromValue((shifts[n3 % shifts.length] ^ key3 + key3 + n3 * step3) + decoded);
                        n3++;
                    }
                    String prefix = new String(chars3, 0, n3);
                    AppLog.fine(tag, new StringBuilder(prefix).append(lastModified).toString());
                    result = lastModified;
                    break;
                }
            // Returns owner, the one field that has a read case and no write case.
            // StringBuilder.append(Object) goes through String.valueOf, so a null owner is logged
            // as null without throwing.
            case 3:
                {
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x7a12);
                    short step = (short) (SplitMixRandom.nextInt() ^ 0x552f);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        // The subtraction groups as decoded minus (SHIFTS entry XOR (n*step +
                        // key)), because the addition happens before the XOR.
                        chars[n] = codec.fromValue(decoded - (shifts[n % shifts.length] ^ n * step + key));
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0xb90);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(codec.toValue(codePoint) - (key2 + key2 + n2));
                        n2++;
                    }
                    String tag = new String(chars2, 0, n2);
                    AppLog.trace(tag, message);
                    String prefix = ReflectUtil.decodeText("",
                            (short) (SeedGenerator.seedInt() ^ 0xffffe202));
                    AppLog.fine(tag, new StringBuilder(prefix).append(owner).toString());
                    result = owner;
                    break;
                }
            // Returns expiresAt boxed as a Long. The message loop adds key + step + position, so
            // consecutive characters move by offsets that differ by one.
            case 4:
                {
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x55bc);
                    short step = (short) (MersenneTwister.nextSeedInt() ^ 0x243a);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(key + n + codec.toValue(codePoint) + step);
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    String tag = BackupUtils.decodeText("", (short) (NextRandom.nextRandomInt() ^ 0xffffebcf));
                    AppLog.trace(tag, message);
                    String prefix = CryptoUtil2.decodeText("",
                            (short) (SeedSource.getSeedInt() ^ 0xffff947c));
                    AppLog.fine(tag, new StringBuilder(prefix).append(expiresAt).toString());
                    result = expiresAt;
                    break;
                }
            // Returns loadedAt boxed as a Long. The message loop adds the SHIFTS entry XOR (2*key
            // + position), and the tag and prefix come from BitStringUtils and ReflectUtil.
            case 5:
                {
                    short key = (short) (SeedSource.getSeedInt() ^ 0xffff92d4);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars[n] = codec.fromValue((shifts[n % shifts.length] ^ key + key + n) + decoded);
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    String tag = BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0xffffe766), (short) (SeedGenerator.seedInt() ^ 0xffffcc6e));
                    AppLog.trace(tag, message);
                    String prefix = ReflectUtil.decodeLabel("",
                            (short) (NextRandom.nextRandomInt() ^ 0xffff8b3f));
                    AppLog.fine(tag, new StringBuilder(prefix).append(loadedAt).toString());
                    result = loadedAt;
                    break;
                }
            // Returns pageSize boxed as an Integer, which is 0 before any write. The message and
            // tag come from BackupUtils and ReflectUtil, and the inline prefix adds 2*key plus the
            // position.
            case 6:
                {
                    String message = BackupUtils.decodePair("",
                            (short) (SeedGenerator.seedInt() ^ 0xffff879b), (short) (SeedGenerator.seedInt() ^ 0xffff9645));
                    String tag = ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x77c8));
                    AppLog.trace(tag, message);
                    short key = (short) (NextRandom.nextRandomInt() ^ 0xffff97ba);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(key + key + n + codec.toValue(codePoint));
                        n++;
                    }
                    String prefix = new String(chars, 0, n);
                    AppLog.fine(tag, new StringBuilder(prefix).append(pageSize).toString());
                    result = pageSize;
                    break;
                }
            // Returns hitCount boxed as an Integer. All three texts come from helper decoders, so
            // this case has no per-character arithmetic of its own.
            case 7:
                {
                    String message = StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0x6982));
                    String tag = TextCipher.decode("", (short) (RandomSeeds.randomInt() ^ 0x6d0d));
                    AppLog.trace(tag, message);
                    String prefix = CryptoUtil2.decodeWithKeys("", (short) (MersenneTwister.nextSeedInt() ^ 0x5fe5),
                            (short) (MersenneTwister.nextSeedInt() ^ 0x6577));
                    AppLog.fine(tag, new StringBuilder(prefix).append(hitCount).toString());
                    result = hitCount;
                    break;
                }
            // Returns path as stored. When it is null, the fine log shows the text null while the
            // caller receives a real null.
            case 8:
                {
                    short key = (short) (NextRandom.nextRandomInt() ^ 0xffffcd93);
                    short step = (short) (NextRandom.nextRandomInt() ^ 0xffff8c36);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue((n * step ^ key) + codec.toValue(codePoint));
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    String tag = StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff9031),
                            (short) (KeyStream.getCachedInt() ^ 0xfffff5f6));
                    AppLog.trace(tag, message);
                    short key2 = (short) (RandomSeeds.randomInt() ^ 0x7726);
                    short step2 = (short) (RandomSeeds.randomInt() ^ 0x1d5f);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars2[n2] = codec.fromValue((shifts[n2 % shifts.length] ^ key2 + key2 + n2 * step2) + decoded);
                        n2++;
                    }
                    String prefix = new String(chars2, 0, n2);
                    AppLog.fine(tag, new StringBuilder(prefix).append(path).toString());
                    result = path;
                    break;
                }
            // Returns name as stored. The prefix loop adds key2 XOR position, so key2 6 at
            // position 3 adds 5, while the tag loop subtracts 2*key plus the position.
            case 9:
                {
                    String message = CryptoUtil.decodeWithKeys("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x4778), (short) (MersenneTwister.nextSeedInt() ^ 0x1800));
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x4a93);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (key + key + n));
                        n++;
                    }
                    String tag = new String(chars, 0, n);
                    AppLog.trace(tag, message);
                    short key2 = (short) (RandomSeeds.randomInt() ^ 0x7aca);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue((key2 ^ n2) + codec.toValue(codePoint));
                        n2++;
                    }
                    String prefix = new String(chars2, 0, n2);
                    AppLog.fine(tag, new StringBuilder(prefix).append(name).toString());
                    result = name;
                    break;
                }
            // Returns capacity boxed as an Integer. The prefix subtracts the SHIFTS entry XOR
            // (key2 + position), and the table index wraps at its length.
            case 10:
                {
                    short key = (short) (NextRandom.nextRandomInt() ^ 0xffffd6d7);
                    short step = (short) (NextRandom.nextRandomInt() ^ 0xffffdbfc);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(key + n + codec.toValue(codePoint) + step);
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    String tag = BackupUtils.decodeText("", (short) (NextRandom.nextRandomInt() ^ 0xffff8584));
                    AppLog.trace(tag, message);
                    short key2 = (short) (StateRegister.loadCachedHash() ^ 0x246f);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars2[n2] = codec.fromValue(decoded - (shifts[n2 % shifts.length] ^ key2 + n2));
                        n2++;
                    }
                    String prefix = new String(chars2, 0, n2);
                    AppLog.fine(tag, new StringBuilder(prefix).append(capacity).toString());
                    result = capacity;
                    break;
                }
            // Returns version boxed as an Integer. The prefix adds 3*key2 plus the position, the
            // same offset shape the static block uses for TAG.
            case 11:
                {
                    short key = (short) (NextRandom.nextRandomInt() ^ 0xffffe356);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars[n] = codec.fromValue((shifts[n % shifts.length] ^ key + key + n) + decoded);
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    String tag = BitStringUtils.unshiftString("", (short) (SplitMixRandom.nextInt() ^ 0x5ad8), (short) (SplitMixRandom.nextInt() ^ 0x1369));
                    AppLog.trace(tag, message);
                    short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0x670c);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(key2 + key2 + key2 + n2 + codec.toValue(codePoint));
                        n2++;
                    }
                    String prefix = new String(chars2, 0, n2);
                    AppLog.fine(tag, new StringBuilder(prefix).append(version).toString());
                    result = version;
                    break;
                }
            // Returns mode, which starts as ItemType.DEFAULT. The message loop subtracts key plus
            // the position and adds step back, so key 5 and step 2 at position 1 lower the code by
            // 4.
            case 12:
                {
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x4c08);
                    short step = (short) (SplitMixRandom.nextInt() ^ 0x5b2);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (key + n) + step);
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    short key2 = (short) (StateRegister.loadCachedHash() ^ 0x7323);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(codec.toValue(codePoint) - (key2 + n2));
                        n2++;
                    }
                    String tag = new String(chars2, 0, n2);
                    AppLog.trace(tag, message);
                    short key3 = (short) (KeyStream.getCachedInt() ^ 0xffffe58d);
                    int[] chars3 = new int[""
                            .length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars3[n3] = codec.fromValue(key3 + key3 + n3 + codec.toValue(codePoint));
                        n3++;
                    }
                    String prefix = new String(chars3, 0, n3);
                    AppLog.fine(tag, new StringBuilder(prefix).append(mode).toString());
                    result = mode;
                    break;
                }
            // Returns loadFactor boxed as a Double. StringBuilder.append(double) writes Java's
            // decimal form, so the default value is logged as 0.0.
            case 13:
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x1d1e);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(key + n + codec.toValue(codePoint));
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    String tag = TextCipher.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffaadf));
                    AppLog.trace(tag, message);
                    String prefix = CryptoUtil2.decodeWithKeys("",
                            (short) (SeedSource.getSeedInt() ^ 0xffff925c), (short) (SeedSource.getSeedInt() ^ 0xffffc123));
                    AppLog.fine(tag, new StringBuilder(prefix).append(loadFactor).toString());
                    result = loadFactor;
                    break;
                }
            // Returns maxPages boxed as an Integer. The message, tag and prefix all come from
            // helper decoders.
            case 14:
                {
                    String message = BitStringUtils.shiftString("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x232e), (short) (MersenneTwister.nextSeedInt() ^ 0x60ab));
                    String tag = StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff9002), (short) (KeyStream.getCachedInt() ^ 0xffffbde5));
                    AppLog.trace(tag, message);
                    String prefix = BackupUtils.decodeShifted("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffd5ab), (short) (KeyStream.getCachedInt() ^ 0xffffa46d));
                    AppLog.fine(tag, new StringBuilder(prefix).append(maxPages).toString());
                    result = maxPages;
                    break;
                }
            // Returns dirty boxed as a Boolean. It uses three inline loops: a table-based
            // subtraction for the message, 2*key2 plus the position for the tag, and key3 XOR the
            // position for the prefix.
            case 15:
                {
                    short key = (short) (NextRandom.nextRandomInt() ^ 0xffff89a6);
                    short step = (short) (NextRandom.nextRandomInt() ^ 0xffffd052);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars[n] = codec.fromValue(decoded - (shifts[n % shifts.length] ^ n * step + key));
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    short key2 = (short) (SeedSource.getSeedInt() ^ 0xffffaa57);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(codec.toValue(codePoint) - (key2 + key2 + n2));
                        n2++;
                    }
                    String tag = new String(chars2, 0, n2);
                    AppLog.trace(tag, message);
                    short key3 = (short) (SeedGenerator.seedInt() ^ 0xfffffed3);
                    int[] chars3 = new int[""
                            .length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars3[n3] = codec.fromValue((key3 ^ n3) + codec.toValue(codePoint));
                        n3++;
                    }
                    String prefix = new String(chars3, 0, n3);
                    AppLog.fine(tag, new StringBuilder(prefix).append(dirty).toString());
                    result = dirty;
                    break;
                }
            // Returns enabled boxed as a Boolean, which is true for an entry that has never been
            // written. The tag subtracts key2 XOR the position.
            case 16:
                {
                    short key = (short) (RandomSeeds.randomInt() ^ 0x3b2f);
                    short step = (short) (RandomSeeds.randomInt() ^ 0x2f8b);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(key + n + codec.toValue(codePoint) + step);
                        n++;
                    }
                    String message = new String(chars, 0, n);
                    short key2 = (short) (SeedGenerator.seedInt() ^ 0xffff8019);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(codec.toValue(codePoint) - (key2 ^ n2));
                        n2++;
                    }
                    String tag = new String(chars2, 0, n2);
                    AppLog.trace(tag, message);
                    short key3 = (short) (SeedGenerator.seedInt() ^ 0xffffce92);
                    int[] chars3 = new int[""
                            .length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars3[n3] = codec.fromValue(decoded - (shifts[n3 % shifts.length] ^ key3 + n3));
                        n3++;
                    }
                    String prefix = new String(chars3, 0, n3);
                    AppLog.fine(tag, new StringBuilder(prefix).append(enabled).toString());
                    result = enabled;
                    break;
                }
            default:
                // Every remainder outside 1 to 16 comes here. Because index is already a remainder
                // of the same divisor, reducing it again in dispatchRest leaves it unchanged, so
                // 20 modulo 100 stays 20.
                return dispatchRest(index, args);
        }
        return result;
    }

    private Object dispatchRest(int selector, Object... args) {
        // result is typed Boolean because the only value-returning case here is 17, for closed.
        // Every write case leaves it null, so writes return null.
        Boolean result = null;
        switch (selector % (0x5404debf ^ SeedGenerator.seedInt())) {
            // Returns closed, which starts false, boxed through the Boolean result. After selector
            // 27 runs, this returns the newly written value.
            case 17:
                {
                    String message = TextCipher.decodeMasked("",
                            (short) (SplitMixRandom.nextInt() ^ 0x1695));
                    String tag = BitStringUtils.unshiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0x645e),
                            (short) (MersenneTwister.nextSeedInt() ^ 0x33b2));
                    AppLog.trace(tag, message);
                    String prefix = ReflectUtil.decodeLabel("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffc841));
                    AppLog.fine(tag, new StringBuilder(prefix).append(closed).toString());
                    result = closed;
                    break;
                }
            case 18:
                {
                    // args[0] must be an Integer. A null argument fails on unboxing and a Long
                    // fails the cast, and both happen before any logging or change.
                    int newValue = (Integer) args[0];
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x37b5);
                    short step = (short) (MersenneTwister.nextSeedInt() ^ 0x13bf);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (key + n) + step);
                        n++;
                    }
                    String prefix = new String(chars, 0, n);
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key2 = (short) (MersenneTwister.nextSeedInt() ^ 0x61c3);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(codec.toValue(codePoint) - (key2 + n2));
                        n2++;
                    }
                    String tag = new String(chars2, 0, n2);
                    AppLog.trace(tag, message);
                    // The trace entry with the new value is written before the assignment and the
                    // fine entry after it, so the logs bracket the change.
                    pageNumber = newValue;
                    AppLog.fine(tag,
                            CryptoUtil.decodeText("", (short) (StateRegister.loadCachedHash() ^ 0x5c14)));
                    break;
                }
            case 19:
                {
                    // lastModified needs a Long. An autoboxed int such as 5 fails the cast, so
                    // callers must pass 5L.
                    long newValue = (Long) args[0];
                    String prefix = StringDecoder.decodeWith("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffc8c9));
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key = (short) (RandomSeeds.randomInt() ^ 0x21f4);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + n));
                        n++;
                    }
                    String tag = new String(chars, 0, n);
                    AppLog.trace(tag, message);
                    lastModified = newValue;
                    AppLog.fine(tag,
                            CryptoUtil2.decodeWithKeys("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffeaf1), (short) (KeyStream.getCachedInt() ^ 0xffffa62e)));
                    break;
                }
            case 20:
                {
                    // expiresAt also needs a Long. The tag loop subtracts (position*step) XOR key,
                    // with the multiplication done first.
                    long newValue = (Long) args[0];
                    String prefix = BitStringUtils.shiftString("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffd4b8), (short) (KeyStream.getCachedInt() ^ 0xffffafe4));
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x24aa);
                    short step = (short) (SplitMixRandom.nextInt() ^ 0x75dc);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (n * step ^ key));
                        n++;
                    }
                    String tag = new String(chars, 0, n);
                    AppLog.trace(tag, message);
                    expiresAt = newValue;
                    AppLog.fine(tag,
                            BackupUtils.decodeShifted("",
                            (short) (StateRegister.loadCachedHash() ^ 0x3787), (short) (StateRegister.loadCachedHash() ^ 0x5db1)));
                    break;
                }
            case 21:
                {
                    // loadedAt needs a Long. The tag subtracts 2*key plus the position, and the
                    // closing text comes from ReflectUtil.
                    long newValue = (Long) args[0];
                    String prefix = CryptoUtil.decodeWithKeys("",
                            (short) (SeedGenerator.seedInt() ^ 0xffff9b47), (short) (SeedGenerator.seedInt() ^ 0xffffd35a));
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key = (short) (KeyStream.getCachedInt() ^ 0xffff8bee);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (key + key + n));
                        n++;
                    }
                    String tag = new String(chars, 0, n);
                    AppLog.trace(tag, message);
                    loadedAt = newValue;
                    AppLog.fine(tag,
                            ReflectUtil.decodeText("",
                            (short) (NextRandom.nextRandomInt() ^ 0xfffff3f3)));
                    break;
                }
            case 22:
                {
                    // Writes pageSize, which selector 6 reads. The tag subtracts key XOR position,
                    // and the closing message subtracts the SHIFTS entry XOR (key2 + position).
                    int newValue = (Integer) args[0];
                    String prefix = TextCipher.decodePair("",
                            (short) (StateRegister.loadCachedHash() ^ 0x73ac), (short) (StateRegister.loadCachedHash() ^ 0x3d9f));
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x1a39);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (key ^ n));
                        n++;
                    }
                    String tag = new String(chars, 0, n);
                    AppLog.trace(tag, message);
                    pageSize = newValue;
                    short key2 = (short) (KeyStream.getCachedInt() ^ 0xffffaaaa);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars2[n2] = codec.fromValue(decoded - (shifts[n2 % shifts.length] ^ key2 + n2));
                        n2++;
                    }
                    AppLog.fine(tag, new String(chars2, 0, n2));
                    break;
                }
            case 23:
                {
                    // Writes enabled from a Boolean, and a null fails on unboxing. Here the tag
                    // loop removes both key plus the position and step, unlike selector 18, which
                    // adds step back.
                    boolean newValue = (Boolean) args[0];
                    String prefix = TextCipher.decodeMasked("",
                            (short) (SeedSource.getSeedInt() ^ 0xffffa6ed));
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x3d59);
                    short step = (short) (MersenneTwister.nextSeedInt() ^ 0x464e);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (key + n) - step);
                        n++;
                    }
                    String tag = new String(chars, 0, n);
                    AppLog.trace(tag, message);
                    enabled = newValue;
                    short key2 = (short) (SeedSource.getSeedInt() ^ 0xffffd717);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(key2 + key2 + key2 + n2 + codec.toValue(codePoint));
                        n2++;
                    }
                    AppLog.fine(tag, new String(chars2, 0, n2));
                    break;
                }
            case 24:
                {
                    // Writes hitCount from an Integer. Any int is stored as given, including
                    // negative values, and it is read back through selector 7.
                    int newValue = (Integer) args[0];
                    short key = (short) (SeedSource.getSeedInt() ^ 0xffffeff0);
                    short step = (short) (SeedSource.getSeedInt() ^ 0xffffd4ae);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (key + n) + step);
                        n++;
                    }
                    String prefix = new String(chars, 0, n);
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key2 = (short) (RandomSeeds.randomInt() ^ 0x6e78);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(codec.toValue(codePoint) - (key2 + n2));
                        n2++;
                    }
                    String tag = new String(chars2, 0, n2);
                    AppLog.trace(tag, message);
                    hitCount = newValue;
                    short key3 = (short) (RandomSeeds.randomInt() ^ 0x6384);
                    int[] chars3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars3[n3] = codec.fromValue(key3 + key3 + n3 + codec.toValue(codePoint));
                        n3++;
                    }
                    AppLog.fine(tag, new String(chars3, 0, n3));
                    break;
                }
            case 25:
                {
                    // Writes path from a String. A null passes the cast and is stored, after which
                    // selector 8 returns null.
                    String newValue = (String) args[0];
                    short key = (short) (NextRandom.nextRandomInt() ^ 0xffffc31b);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(key + n + codec.toValue(codePoint));
                        n++;
                    }
                    String prefix = new String(chars, 0, n);
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    String tag = TextCipher.decode("", (short) (StateRegister.loadCachedHash() ^ 0x69da));
                    AppLog.trace(tag, message);
                    path = newValue;
                    AppLog.fine(tag,
                            CryptoUtil2.decodeWithKeys("", (short) (NextRandom.nextRandomInt() ^ 0xffff9956),
                            (short) (NextRandom.nextRandomInt() ^ 0xffffadb1)));
                    break;
                }
            case 26:
                {
                    // Writes dirty from a Boolean. The tag subtracts (position*step) XOR key, and
                    // the closing text comes from BackupUtils.decodeShifted.
                    boolean newValue = (Boolean) args[0];
                    String prefix = BitStringUtils.shiftString("",
                            (short) (SplitMixRandom.nextInt() ^ 0x3123), (short) (SplitMixRandom.nextInt() ^ 0x79a0));
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key = (short) (RandomSeeds.randomInt() ^ 0x586b);
                    short step = (short) (RandomSeeds.randomInt() ^ 0x43a1);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (n * step ^ key));
                        n++;
                    }
                    String tag = new String(chars, 0, n);
                    AppLog.trace(tag, message);
                    dirty = newValue;
                    AppLog.fine(tag,
                            BackupUtils.decodeShifted("",
                            (short) (KeyStream.getCachedInt() ^ 0xffff9643), (short) (KeyStream.getCachedInt() ^ 0xffffc286)));
                    break;
                }
            case 27:
                {
                    // Writes closed, which selector 17 reads. The prefix uses a table-based
                    // subtraction, the tag 2*key2 plus the position, and the closing text key3 XOR
                    // the position.
                    boolean newValue = (Boolean) args[0];
                    short key = (short) (RandomSeeds.randomInt() ^ 0x8b5);
                    short step = (short) (RandomSeeds.randomInt() ^ 0x170d);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars[n] = codec.fromValue(decoded - (shifts[n % shifts.length] ^ n * step + key));
                        n++;
                    }
                    String prefix = new String(chars, 0, n);
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key2 = (short) (StateRegister.loadCachedHash() ^ 0x4550);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(codec.toValue(codePoint) - (key2 + key2 + n2));
                        n2++;
                    }
                    String tag = new String(chars2, 0, n2);
                    AppLog.trace(tag, message);
                    closed = newValue;
                    short key3 = (short) (SeedGenerator.seedInt() ^ 0xffffe443);
                    int[] chars3 = new int[""
                            .length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars3[n3] = codec.fromValue((key3 ^ n3) + codec.toValue(codePoint));
                        n3++;
                    }
                    AppLog.fine(tag, new String(chars3, 0, n3));
                    break;
                }
            case 28:
                {
                    // Writes name from a String, and a null is stored unchanged. The tag subtracts
                    // key XOR position.
                    String newValue = (String) args[0];
                    String prefix = TextCipher.decodePair("",
                            (short) (StateRegister.loadCachedHash() ^ 0x344b), (short) (StateRegister.loadCachedHash() ^ 0x5756));
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x1665);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(codec.toValue(codePoint) - (key ^ n));
                        n++;
                    }
                    String tag = new String(chars, 0, n);
                    AppLog.trace(tag, message);
                    name = newValue;
                    short key2 = (short) (RandomSeeds.randomInt() ^ 0x1a4);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars2[n2] = codec.fromValue(decoded - (shifts[n2 % shifts.length] ^ key2 + n2));
                        n2++;
                    }
                    AppLog.fine(tag, new String(chars2, 0, n2));
                    break;
                }
            case 29:
                {
                    // Writes capacity from an Integer. It is stored as given, independent of
                    // pageSize and maxPages.
                    int newValue = (Integer) args[0];
                    short key = (short) (NextRandom.nextRandomInt() ^ 0xffffa631);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars[n] = codec.fromValue((shifts[n % shifts.length] ^ key + key + n) + decoded);
                        n++;
                    }
                    String prefix = new String(chars, 0, n);
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    String tag = BitStringUtils.unshiftString("",
                            (short) (KeyStream.getCachedInt() ^ 0xffffc477), (short) (KeyStream.getCachedInt() ^ 0xffffb148));
                    AppLog.trace(tag, message);
                    capacity = newValue;
                    AppLog.fine(tag,
                            ReflectUtil.decodeLabel("",
                            (short) (StateRegister.loadCachedHash() ^ 0x628d)));
                    break;
                }
            case 30:
                {
                    // Writes version from an Integer. The message prefix, tag and closing text all
                    // come from helper decoders.
                    int newValue = (Integer) args[0];
                    String prefix = BackupUtils.decodePair("",
                            (short) (SeedSource.getSeedInt() ^ 0xffffd983), (short) (SeedSource.getSeedInt() ^ 0xffffc9aa));
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    String tag = ReflectUtil.decodeKey("", (short) (SplitMixRandom.nextInt() ^ 0x55f));
                    AppLog.trace(tag, message);
                    version = newValue;
                    AppLog.fine(tag,
                            CryptoUtil.decodeText("",
                            (short) (StateRegister.loadCachedHash() ^ 0x4a39)));
                    break;
                }
            case 31:
                {
                    // Writes mode from an ItemType. A null passes the cast and replaces the
                    // DEFAULT starting value.
                    ItemType newValue = (ItemType) args[0];
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x1552);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue(key + n + codec.toValue(codePoint));
                        n++;
                    }
                    String prefix = new String(chars, 0, n);
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    String tag = TextCipher.decode("", (short) (StateRegister.loadCachedHash() ^ 0x2727));
                    AppLog.trace(tag, message);
                    mode = newValue;
                    AppLog.fine(tag,
                            CryptoUtil2.decodeWithKeys("", (short) (RandomSeeds.randomInt() ^ 0x2762),
                            (short) (RandomSeeds.randomInt() ^ 0x43b9)));
                    break;
                }
            case 32:
                {
                    // loadFactor needs a Double. A Float or Integer argument fails the cast before
                    // anything is logged.
                    double newValue = (Double) args[0];
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x5181);
                    short step = (short) (StateRegister.loadCachedHash() ^ 0x219f);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[n] = codec.fromValue((n * step ^ key) + codec.toValue(codePoint));
                        n++;
                    }
                    String prefix = new String(chars, 0, n);
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    String tag = StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xffff9ad3),
                            (short) (KeyStream.getCachedInt() ^ 0xffff8624));
                    AppLog.trace(tag, message);
                    loadFactor = newValue;
                    short key2 = (short) (SplitMixRandom.nextInt() ^ 0x33dd);
                    short step2 = (short) (SplitMixRandom.nextInt() ^ 0x3f5f);
                    int[] chars2 = new int[""
                            .length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars2[n2] = codec.fromValue((shifts[n2 % shifts.length] ^ key2 + key2 + n2 * step2) + decoded);
                        n2++;
                    }
                    AppLog.fine(tag, new String(chars2, 0, n2));
                    break;
                }
            case 33:
                {
                    // Writes maxPages, which selector 14 reads. It is the last write case, so any
                    // higher remainder goes to the default branch.
                    int newValue = (Integer) args[0];
                    short key = (short) (MersenneTwister.nextSeedInt() ^ 0x7c7e);
                    short step = (short) (MersenneTwister.nextSeedInt() ^ 0x59c1);
                    int[] chars = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        short[] shifts = ShiftTable.SHIFTS;
                        chars[n] = codec.fromValue(decoded - (shifts[n % shifts.length] ^ n * step + key));
                        n++;
                    }
                    String prefix = new String(chars, 0, n);
                    String message = new StringBuilder(prefix).append(newValue).toString();
                    short key2 = (short) (SplitMixRandom.nextInt() ^ 0x7278);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars2[n2] = codec.fromValue(codec.toValue(codePoint) - (key2 + key2 + n2));
                        n2++;
                    }
                    String tag = new String(chars2, 0, n2);
                    AppLog.trace(tag, message);
                    maxPages = newValue;
                    short key3 = (short) (SeedSource.getSeedInt() ^ 0xffffde96);
                    int[] chars3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars3[n3] = codec.fromValue((key3 ^ n3) + codec.toValue(codePoint));
                        n3++;
                    }
                    AppLog.fine(tag, new String(chars3, 0, n3));
                    break;
                }
            default:
                // A remainder with no case returns null without logging, so an unknown selector
                // passes silently.
                return null;
        }
        return result;
    }

    public Object invoke(int selector, Object... args) {
        // The public entry point. It passes the selector and arguments to dispatch unchanged and
        // returns whatever that case produces.
        return dispatch(selector, args);
    }

    public Object invokeMethod(int selector, Object... args) {
        // Forwards to invoke, so both public entry points give the same results for the same
        // selector.
        return invoke(selector, args);
    }
}
