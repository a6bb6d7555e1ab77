/*
 * Holds the state of a file cache (counters, a sub-directory name, an index file name and a map of
 * SessionState4 entries keyed by FileKind) and routes its work through one dispatch method whose
 * integer key selects one of four branches. The branches copy a file into a destination opened
 * through DirTool, encode an index map as JSON bytes, strip a known prefix from a path into a
 * one-entry map, and read a JSON blob from a SettingsStore to record an alias. The static name
 * constants are built once in the static initializer, and the instance names are built in the
 * constructor, by shifting each code point of a source text. The constructor calls invoke, so
 * dispatch runs before any subclass fields are set. Any throwable raised in a branch leaves
 * dispatch through rethrow without being wrapped.
 */
package app.backup;

import android.content.Context;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import net.arnx.jsonic.JSON;

/**
 * invoke is the Invoker entry point and forwards straight to dispatch, so callers through the
 * interface and through the helper methods below reach the same switch.
 */
public abstract class AbstractFileCache implements Invoker, SyncSession {

    /**
     * These static final fields are each assigned exactly once in the static initializer below. An
     * exception thrown there leaves the class uninitialized, and later uses fail with
     * NoClassDefFoundError.
     */
    public static final String CACHE_DIR_NAME;
    public static final String nullKey;
    public static final String META_FILE_NAME;
    public static final String PREFIX;
    public static final String EXTENSION;

    public long maxBytes;
    public long totalBytes;
    public long hitCount;
    public long missCount;
    public long evictCount;
    /**
     * This is final and is computed once per instance in the constructor from a per-instance key.
     */
    public final String subDirectory;
    public long writeCount;
    public long loadTime;
    public long createdTime;
    public long lastModified;
    public String indexFileName;
    /**
     * The constructor seeds this map with one fresh SessionState4 under whatever invoke(157126)
     * returns. That key may be null, because dispatch can return null and HashMap accepts a null
     * key.
     */
    public final HashMap<FileKind, SessionState4> entries;
    public final Context context;
    /**
     * This is not final, so it can be replaced after construction. The constructor sets it before
     * invoke runs.
     */
    public ConfigCallback listener;

    static {
        // Decode the string constants.
        int seedA = SystemUtil.seedInt() ^ (~319368299 & 0x470d8da1 | ~1192070561 & 0x13092c6b);
        int seedB = SeedGenerator.seedInt();
        // The pattern ~a & b | ~b & a keeps exactly the bits where a and b differ, so keyA is
        // seedA XOR seedB; for example, 1010 and 0110 give 1100. The cast keeps the low 16 bits.
        short keyA = (short) (~seedA & seedB | ~seedB & seedA);
        short keyB = (short) (SeedGenerator.seedInt() ^ (0x2aa59276 | 0x2aa5f028) & (~715494006 | ~715517992));
        // The array is sized by the char length of the source text. A surrogate pair fills one
        // slot for two chars, so the array is never too small, and only the first index slots are
        // used when the string is built.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasMore()) {
            int point = iterator.nextChar();
            // Each code point is shifted in the numbering space of the table for its own range and
            // then mapped back through that same table.
            CodeTable table = CodeTable.forCode(point);
            // The shift grows with position: slot 0 subtracts keyA + keyB, slot 1 subtracts keyA +
            // 1 + keyB, and so on, so equal characters at different positions map differently.
            codePoints[index] = table.mapOut(table.mapIn(point) - (keyA + index) - keyB);
            // (index & 1) + (index | 1) always equals index + 1. For an even index, the first term
            // is 0 and the second is index + 1, e.g. 2 gives 0 + 3. For an odd index, it is 1 +
            // index, e.g. 3 gives 1 + 3.
            index = (index & 1) + (index | 1);
        }
        CACHE_DIR_NAME = new String(codePoints, 0, index);
        int mask = (0x7caff2d5 | 0x4362d1b3) & (~2091905749 | ~1130549683);
        // By the same ~a & b | ~b & a pattern, labelMask is mask XOR the fixed constant. The key
        // passed to decodeLabel is labelMask XOR labelSeed, cut to 16 bits.
        int labelMask = ~-1070432088 & mask | ~mask & 0xc03280a8;
        int labelSeed = KeyStream.getCachedIntFallback();
        nullKey = ReflectUtil.decodeLabel("", (short) (~labelMask & labelSeed | ~labelSeed & labelMask));
        int metaKey = SeedGenerator.seedInt() ^ (~-269133372 & 0x1ea9204c | ~514400332 & 0xeff559c4);
        META_FILE_NAME = LedgerUtil.decode("",
                (short) (CachedKeyManager.getCachedIntFallback() ^ ((0x67c07a89 | 0x6656d828) & (~1740667529 | ~1716967464) ^ 0x196dd33)),
                (short) (CachedKeyManager.getCachedIntFallback() ^ metaKey));
        PREFIX = ReflectUtil.decodeName("",
                (short) (VseekerUtils.pickRandom() ^ (~-923833570 & 0x37108cd9 | ~923831513 & 0xc8ef6b1e)));
        int extensionSeed = SeedGenerator.seedInt();
        int extensionMask = 0x57c0e763 ^ 0x59634809;
        // extensionKey is extensionMask XOR extensionSeed. The key passed to decodeText is that
        // result XOR a second random value, so two runtime values feed into it.
        int extensionKey = ~extensionMask & extensionSeed | ~extensionSeed & extensionMask;
        int extensionSeed2 = VseekerUtils.pickRandom();
        EXTENSION = CryptoUtil.decodeText("", (short) (~extensionKey & extensionSeed2 | ~extensionSeed2 & extensionKey));
    }

    /**
     * Builds the two instance names first, resets four counters, and creates entries before
     * calling invoke. The invoked result becomes a key in entries, and the branch it reaches may
     * read context, which is assigned just before.
     */
    public AbstractFileCache(Context context, ConfigCallback listener) {
        short key = (short) (PseudoRandom.getInternalSeed() ^ 0x560);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasMore()) {
            int point = iterator.nextChar();
            CodeTable table = CodeTable.forCode(point);
            // Here the key and the position are added rather than subtracted, so slot n gets
            // mapIn(point) + key + n.
            codePoints[index] = table.mapOut(key + index + table.mapIn(point));
            index++;
        }
        subDirectory = new String(codePoints, 0, index);
        writeCount = 0L;
        loadTime = 0L;
        createdTime = 0L;
        lastModified = 0L;
        short nameKey = (short) (AccountDaoHelper.nextInternalInt() ^ 0x2f48);
        int[] namePoints = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasMore()) {
            int point = nameIterator.nextChar();
            CodeTable table = CodeTable.forCode(point);
            // nameKey counts three times, so slot n gets mapIn(point) minus (3 * nameKey + n).
            namePoints[nameIndex] = table.mapOut(table.mapIn(point) - (nameKey + nameKey + nameKey + nameIndex));
            nameIndex++;
        }
        indexFileName = new String(namePoints, 0, nameIndex);
        // entries must be created before the invoke call below puts into it; moving this line
        // after that call would hit a null field.
        entries = new HashMap<>();
        this.context = context;
        this.listener = listener;
        SessionState4 state = new SessionState4();
        // invoke runs inside the constructor, so a subclass that overrides dispatch sees its own
        // fields still unset. The result is cast to FileKind, and a ClassCastException surfaces
        // from the constructor.
        entries.put((FileKind) invoke(157126), state);
    }

    // Runs the operation selected by the key.
    public Object dispatch(int key, Object... params) {
        // Each branch either sets result or returns directly. Any Throwable, checked or not,
        // passes through rethrow and leaves this method unchanged.
        try {
            Object result = null;
            // The divisor is a fixed constant XOR a runtime seed, so which case a given key
            // reaches depends on that seed. Only remainders 1, 2, 3 and 5 do work; any other
            // remainder, including a negative one from a negative key, returns null. A divisor of
            // zero throws ArithmeticException, which goes out through rethrow.
            switch (key % (0x5404debf ^ SystemUtil.seedInt())) {
                case 1: {
                    // Expects a source path and then a destination name. Fewer params throw
                    // ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException.
                    String src = (String) params[0];
                    String dst = (String) params[1];
                    String tag = BitStringUtils.shiftString("",
                            (short) (KeyStream.getCachedIntFallback() ^ 0xffffa1a8),
                            (short) (KeyStream.getCachedIntFallback() ^ 0xffffc56e));
                    String message = LoopUtils.decodePairTag("",
                            (short) (VseekerUtils.pickRandom() ^ 0xffffda0a),
                            (short) (VseekerUtils.pickRandom() ^ 0xffffa6f3));
                    // enter and exit bracket the copy with the same tag and message. exit is
                    // skipped when the copy throws.
                    AppLog.enter(tag, message);
                    short keyA = (short) (PcgRandom.getSeedInt() ^ 0xffff80d7);
                    short keyB = (short) (PcgRandom.getSeedInt() ^ 0xffff9b38);
                    int[] codePoints1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasMore()) {
                        int point = iterator1.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        // Multiplication binds before XOR, so each slot subtracts (index1 * keyB)
                        // XOR keyA.
                        codePoints1[index1] = table.mapOut(table.mapIn(point) - (index1 * keyB ^ keyA));
                        index1++;
                    }
                    String copyPrefix = new String(codePoints1, 0, index1);
                    StringBuilder builder = new StringBuilder(copyPrefix).append(src);
                    short keyC = (short) (CachedKeyManager.getCachedIntFallback() ^ 0x6ea8);
                    short keyD = (short) (CachedKeyManager.getCachedIntFallback() ^ 0x538f);
                    int[] codePoints2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasMore()) {
                        int point = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        int mapped = table.mapIn(point);
                        short[] keyTable = ShortTable.keyTable;
                        // Addition binds tighter than XOR, so the added shift is keyTable[index2 %
                        // length] XOR (2 * keyC + index2 * keyD). The modulo wraps around the
                        // table, so slot length reuses entry 0.
                        codePoints2[index2] = table.mapOut((keyTable[index2 % keyTable.length] ^ keyC + keyC + index2 * keyD) + mapped);
                        index2++;
                    }
                    // The debug line reads: prefix, source path, a middle text, then destination.
                    AppLog.d(tag, builder.append(new String(codePoints2, 0, index2)).append(dst).toString());
                    // copy the source file into the destination
                    FileInputStream resultInputStream = null;
                    // Both streams start as null so the finally block closes only the ones
                    // actually opened. If opening the output fails, the input is still closed.
                    OutputStream resultOutputStream = null;
                    try {
                        resultInputStream = new FileInputStream(src);
                        resultOutputStream = new DirTool(this.context).openOutputStream2(dst, true);
                        int len;
                        // Copies in 2048-byte chunks. A 5000-byte file takes reads of 2048, 2048
                        // and 904, then read returns -1 and the loop ends.
                        byte[] buffer = new byte[2048];
                        while ((len = resultInputStream.read(buffer, 0, 2048)) > 0) {
                            resultOutputStream.write(buffer, 0, len);
                        }
                        // A failure in flush propagates out of the branch, whereas close failures
                        // below are only logged.
                        resultOutputStream.flush();
                    } finally {
                        // Close errors are logged with the message and swallowed. A finished copy
                        // is therefore not reported as failed, and the output is still closed
                        // after an input close error.
                        if (resultInputStream != null) {
                            try {
                                resultInputStream.close();
                            } catch (IOException ie) {
                                AppLog.e(tag, message, ie);
                            }
                        }
                        if (resultOutputStream != null) {
                            try {
                                resultOutputStream.close();
                            } catch (IOException ie) {
                                AppLog.e(tag, message, ie);
                            }
                        }
                    }
                    AppLog.exit(tag, message);
                    break;
                }
                case 2: {
                    String indexKey = (String) params[0];
                    short keyA = (short) (PcgRandom.getSeedInt() ^ 0xffff8846);
                    short keyB = (short) (PcgRandom.getSeedInt() ^ 0xffff947f);
                    int[] codePoints1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasMore()) {
                        int point = iterator1.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        int mapped = table.mapIn(point);
                        short[] keyTable = ShortTable.keyTable;
                        // Addition binds first, so slot n subtracts keyTable[n % length] XOR (n *
                        // keyB + keyA).
                        codePoints1[index1] = table.mapOut(mapped - (keyTable[index1 % keyTable.length] ^ index1 * keyB + keyA));
                        index1++;
                    }
                    String keyPrefix = new String(codePoints1, 0, index1);
                    String message = new StringBuilder(keyPrefix).append(indexKey).toString();
                    String tag = LoopUtils.decodeTag("", (short) (CachedKeyManager.getCachedIntFallback() ^ 0x1a63));
                    AppLog.enter(tag, message);
                    // buildIndexMap calls dispatch again with its own key. The nested result must
                    // be a HashMap or null, otherwise the cast in buildIndexMap throws
                    // ClassCastException.
                    HashMap<String, Object> indexMap = buildIndexMap(indexKey);
                    HashMap rootMap = new HashMap<>();
                    short keyC = (short) (KeyStream.getCachedIntFallback() ^ 0xffffa405);
                    int[] codePoints2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasMore()) {
                        int point = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        codePoints2[index2] = table.mapOut((keyC ^ index2) + table.mapIn(point));
                        index2++;
                    }
                    // The index map is nested under a single key, so the JSON has exactly one
                    // top-level member holding it.
                    rootMap.put(new String(codePoints2, 0, index2), indexMap);
                    String jsonIndex = JSON.encode(rootMap);
                    // getBytes() with no charset uses the platform default. The branch returns
                    // this byte array, not the JSON text.
                    result = jsonIndex.getBytes();
                    short keyD = (short) (PcgRandom.getSeedInt() ^ 0xffffbcc5);
                    short keyE = (short) (PcgRandom.getSeedInt() ^ 0xffffe017);
                    int[] codePoints3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int index3 = 0;
                    while (iterator3.hasMore()) {
                        int point = iterator3.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        codePoints3[index3] = table.mapOut(keyD + index3 + table.mapIn(point) + keyE);
                        index3++;
                    }
                    String resultPrefix = new String(codePoints3, 0, index3);
                    AppLog.exit(tag, new StringBuilder(resultPrefix).append(jsonIndex).toString());
                    break;
                }
                case 3: {
                    String path = (String) params[0];
                    short keyA = (short) (SystemUtil.seedInt() ^ 0xffff958a);
                    int[] codePoints1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasMore()) {
                        int point = iterator1.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        codePoints1[index1] = table.mapOut(table.mapIn(point) - (keyA ^ index1));
                        index1++;
                    }
                    String pathPrefix = new String(codePoints1, 0, index1);
                    String message = new StringBuilder(pathPrefix).append(path).toString();
                    short keyB = (short) (SeedGenerator.seedInt() ^ 0x16f2);
                    int[] codePoints2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasMore()) {
                        int point = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        int mapped = table.mapIn(point);
                        short[] keyTable = ShortTable.keyTable;
                        codePoints2[index2] = table.mapOut(mapped - (keyTable[index2 % keyTable.length] ^ keyB + index2));
                        index2++;
                    }
                    String tag = new String(codePoints2, 0, index2);
                    AppLog.enter(tag, message);
                    HashMap parsed = new HashMap<>();
                    // result points at the map before the map is filled, so both the exit log and
                    // the return see the finished entry.
                    result = parsed;
                    // Fetched again on every call, using the stored context.
                    String configHash = (String) TaskProcessor.execute(173402, context);
                    // strip a known prefix from the path
                    if (path.startsWith(CalendarConfig.PATH_PREFIX)) {
                        // The checks run in order and only the first matching prefix is removed.
                        // PATH_PREFIX wins even when the path also starts with configHash, and a
                        // path equal to a prefix becomes an empty string.
                        path = path.substring(CalendarConfig.PATH_PREFIX.length());
                    } else if (path.startsWith(configHash)) {
                        path = path.substring(configHash.length());
                    } else {
                        short keyC = (short) (VseekerUtils.pickRandom() ^ 0xffffe23f);
                        int[] codePoints3 = new int["".length()];
                        CodePointIterator iterator3 = new CodePointIterator("");
                        int index3 = 0;
                        while (iterator3.hasMore()) {
                            int point = iterator3.nextChar();
                            CodeTable table = CodeTable.forCode(point);
                            int mapped = table.mapIn(point);
                            short[] keyTable = ShortTable.keyTable;
                            codePoints3[index3] = table.mapOut((keyTable[index3 % keyTable.length] ^ keyC + keyC + index3) + mapped);
                            index3++;
                        }
                        String unknownPrefix = new String(codePoints3, 0, index3);
                        AppLog.d(tag, new StringBuilder(unknownPrefix).append(path).toString());
                    }
                    short keyD = (short) (PseudoRandom.getInternalSeed() ^ 0x4553);
                    short keyE = (short) (PseudoRandom.getInternalSeed() ^ 0x26b2);
                    int[] codePoints4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int index4 = 0;
                    while (iterator4.hasMore()) {
                        int point = iterator4.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        codePoints4[index4] = table.mapOut(table.mapIn(point) - (keyD + index4) - keyE);
                        index4++;
                    }
                    // The map holds exactly one entry: the possibly shortened path, under a key
                    // built here.
                    parsed.put(new String(codePoints4, 0, index4), path);
                    short keyF = (short) (PcgRandom.getSeedInt() ^ 0xffff9ee2);
                    int[] codePoints5 = new int["".length()];
                    CodePointIterator iterator5 = new CodePointIterator("");
                    int index5 = 0;
                    while (iterator5.hasMore()) {
                        int point = iterator5.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        codePoints5[index5] = table.mapOut(keyF + keyF + keyF + index5 + table.mapIn(point));
                        index5++;
                    }
                    String resultPrefix = new String(codePoints5, 0, index5);
                    // append(result) uses the map's toString, so the log shows the stored entry.
                    AppLog.exit(tag, new StringBuilder(resultPrefix).append(result).toString());
                    break;
                }
                case 5: {
                    // Expects a SettingsStore and then a blob name, in that order.
                    SettingsStore store = (SettingsStore) params[0];
                    String name = (String) params[1];
                    short keyA = (short) (PseudoRandom.getInternalSeed() ^ 0x16a0);
                    short keyB = (short) (PseudoRandom.getInternalSeed() ^ 0xb02);
                    int[] codePoints1 = new int["".length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasMore()) {
                        int point = iterator1.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        codePoints1[index1] = table.mapOut(table.mapIn(point) - (keyA + index1) + keyB);
                        index1++;
                    }
                    String valuePrefix = new String(codePoints1, 0, index1);
                    short keyC = (short) (SystemUtil.seedInt() ^ 0xffffa043);
                    int[] codePoints2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasMore()) {
                        int point = iterator2.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        codePoints2[index2] = table.mapOut(table.mapIn(point) - (keyC + index2));
                        index2++;
                    }
                    String jsonPrefix = new String(codePoints2, 0, index2);
                    String namePrefix = CryptoUtil.decodeText("",
                            (short) (VseekerUtils.pickRandom() ^ 0xffff9c11));
                    String message = new StringBuilder(namePrefix).append(name).toString();
                    short keyD = (short) (PcgRandom.getSeedInt() ^ 0xffff9c00);
                    int[] codePoints3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int index3 = 0;
                    while (iterator3.hasMore()) {
                        int point = iterator3.nextChar();
                        CodeTable table = CodeTable.forCode(point);
                        codePoints3[index3] = table.mapOut(keyD + index3 + table.mapIn(point));
                        index3++;
                    }
                    String tag = new String(codePoints3, 0, index3);
                    AppLog.enter(tag, message);
                    // found stays false unless the JSON lookup yields a non-null value.
                    boolean found = false;
                    try {
                        // If name has no blob, bytes is null and new String below throws
                        // NullPointerException. That exception is not caught in this branch, so it
                        // leaves dispatch through rethrow instead of returning false.
                        byte[] bytes = (byte[]) store.getBlobs().get(name);
                        short keyE = (short) (SystemUtil.seedInt() ^ 0xffffd952);
                        int[] codePoints4 = new int["".length()];
                        CodePointIterator iterator4 = new CodePointIterator("");
                        int index4 = 0;
                        while (iterator4.hasMore()) {
                            int point = iterator4.nextChar();
                            CodeTable table = CodeTable.forCode(point);
                            codePoints4[index4] = table.mapOut(table.mapIn(point) - (keyE + keyE + keyE + index4));
                            index4++;
                        }
                        // The charset name is built at runtime. An unknown name throws
                        // UnsupportedEncodingException, which the catch below handles.
                        String charsetName = new String(codePoints4, 0, index4);
                        String json = new String(bytes, charsetName);
                        AppLog.d(tag, jsonPrefix.concat(json));
                        // JSONIC turns the whole text into a HashMap. The wanted value sits two
                        // levels down, under outerKey and then innerKey.
                        HashMap jsonMap = JSON.decode(json, HashMap.class);
                        short keyF = (short) (SystemUtil.seedInt() ^ 0xffffe391);
                        short keyG = (short) (SystemUtil.seedInt() ^ 0xffffca55);
                        int[] codePoints5 = new int["".length()];
                        CodePointIterator iterator5 = new CodePointIterator("");
                        int index5 = 0;
                        while (iterator5.hasMore()) {
                            int point = iterator5.nextChar();
                            CodeTable table = CodeTable.forCode(point);
                            codePoints5[index5] = table.mapOut(keyF + index5 + table.mapIn(point) - keyG);
                            index5++;
                        }
                        String outerKey = new String(codePoints5, 0, index5);
                        // If outerKey is absent, innerMap is null and the get below throws
                        // NullPointerException.
                        HashMap innerMap = (HashMap) jsonMap.get(outerKey);
                        short keyH = (short) (AccountDaoHelper.nextInternalInt() ^ 0x48ed);
                        short keyI = (short) (AccountDaoHelper.nextInternalInt() ^ 0x329d);
                        int[] codePoints6 = new int["".length()];
                        CodePointIterator iterator6 = new CodePointIterator("");
                        int index6 = 0;
                        while (iterator6.hasMore()) {
                            int point = iterator6.nextChar();
                            CodeTable table = CodeTable.forCode(point);
                            codePoints6[index6] = table.mapOut((index6 * keyI ^ keyH) + table.mapIn(point));
                            index6++;
                        }
                        String innerKey = new String(codePoints6, 0, index6);
                        String value = (String) innerMap.get(innerKey);
                        HashMap<String, String> aliases = store.getAliases();
                        // The alias is stored even when value is null. The map from getAliases,
                        // with this entry added, is then passed to setLabels.
                        aliases.put(name, value);
                        store.setLabels(aliases);
                        AppLog.d(tag, new StringBuilder(valuePrefix).append(value).toString());
                        // Only a non-null value counts as found. A JSON null or a missing inner
                        // key leaves found false, although the alias was still written.
                        if (value != null) {
                            found = true;
                        }
                    } catch (UnsupportedEncodingException e) {
                        short keyJ = (short) (VseekerUtils.pickRandom() ^ 0xffffd92e);
                        short keyK = (short) (VseekerUtils.pickRandom() ^ 0xffffc398);
                        int[] codePoints7 = new int["".length()];
                        CodePointIterator iterator7 = new CodePointIterator("");
                        int index7 = 0;
                        while (iterator7.hasMore()) {
                            int point = iterator7.nextChar();
                            CodeTable table = CodeTable.forCode(point);
                            codePoints7[index7] = table.mapOut(table.mapIn(point) - (index7 * keyK ^ keyJ));
                            index7++;
                        }
                        AppLog.w(tag, new String(codePoints7, 0, index7), e);
                    }
                    String resultPrefix = LedgerUtil.decodeShifted("",
                            (short) (AccountDaoHelper.nextInternalInt() ^ 0x483),
                            (short) (AccountDaoHelper.nextInternalInt() ^ 0x41cb));
                    AppLog.exit(tag, new StringBuilder(resultPrefix).append(found).toString());
                    // Autoboxed, so callers receive a Boolean.
                    result = found;
                    break;
                }
                default:
                    // Leaves at once with null and skips the final return of result.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword here only satisfies the compiler's
            // check that this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(int key, Object... params) {
        return dispatch(key, params);
    }

    public void importFile(String src, String dst) throws IOException, CacheException {
        // The declared IOException and CacheException can arrive through rethrow even though
        // dispatch declares none. The return value is dropped.
        dispatch(135451, src, dst);
    }

    public HashMap<String, Object> buildIndexMap(String indexKey) {
        // After erasure, only the HashMap type is checked at runtime. A non-HashMap result throws
        // ClassCastException here, while the key and value types stay unchecked.
        return (HashMap<String, Object>) dispatch(525549, indexKey);
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast to T is unchecked after
     * erasure. The original throwable, checked or not, is therefore thrown as is, without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
