/*
 * Keeps rows of named values under integer indexes in entries and answers integer-coded requests.
 * The caller's key is reduced modulo a divisor derived from SeedGenerator.seedInt(), and the
 * remainder picks a case. A case either logs through AppLog and returns a listing of all rows, the
 * key list, or one typed field of the row at a given index, or it returns a fixed constant, or it
 * defers to AbstractLogger. Log prefixes come from nested dispatch calls, and labels and row keys
 * are built at run time from seed-dependent values. The static mapAccess reads or replaces an
 * instance's entries through the same key reduction.
 */
package app.backup;

import java.util.ArrayList;
import java.util.HashMap;

public class LogTracker extends AbstractLogger {
    /**
     * Set once in the static block below, each from a decoder call whose parameters depend on
     * generator values read during class initialization.
     */
    public static final String keyPrefix;
    public static final String keySuffix;
    public static final String tagName;
    public static final String decodedText;
    public static final String separator;
    /**
     * Maps an index to a row whose values are fetched by string keys. Case 7 reads a Long from a
     * row, case 8 an Integer, case 9 a Long and case 10 a String. An index mapped to null is
     * treated the same as an absent index.
     */
    public HashMap<Integer, HashMap<String, Object>> entries = new HashMap<Integer, HashMap<String, Object>>();

    static {
        int cached = KeyStream.getCachedInt();
        // XORs two constants with a cached KeyStream value. Every later mN follows the same
        // pattern, so each decoder's parameters change whenever KeyStream, SeedGenerator,
        // SeedGenerator2 or StateRegister return different values.
        int m1 = (0x32c75d48 ^ 0xd8f7716e) ^ cached;
        int m2 = 0x491bbf56 ^ 0x440dae81;
        int r2 = m2 ^ 0xf2e9d0b1;
        int seed = SeedGenerator.seedInt();
        int seed1 = SeedGenerator.seedInt();
        // The (short) casts keep only the low 16 bits of each XOR result, so 0x0001ABCD becomes
        // (short) 0xABCD, which is negative as a short.
        keyPrefix = BackupUtils.decodeOffset("", (short) (m1 ^ seed), (short) (r2 ^ seed1));
        int m3 = (0x033005c8 ^ 0x15651b0d) ^ 0xe9aae8ed;
        int cached1 = KeyStream.getCachedInt();
        keySuffix = ReflectUtil.decodeKey("", (short) (m3 ^ cached1));
        int m4 = 0x5f2f61b0 ^ 0xa0d0fb37;
        int seed2 = SeedGenerator2.nextRandomInt();
        tagName = CryptoUtil.decodeText("", (short) (seed2 ^ m4));
        int m5 = 0x566337d1 ^ 0x56630f8e;
        int cached2 = StateRegister.loadCachedHash();
        short base = (short) (m5 ^ cached2);
        // One output slot per input character. Each character is mapped into its CodeTable's
        // working range, offset by base plus its position, and mapped back out, so the same
        // character decodes differently at different positions.
        int[] decoded = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasMore()) {
            int ch = reader.nextChar();
            CodeTable table = CodeTable.forCode(ch);
            int mapped = table.mapIn(ch);
            decoded[i] = table.mapOut(base + i + mapped);
            i++;
        }
        // Only the first i slots are filled, so the string is built from that count rather than
        // from the whole array.
        decodedText = new String(decoded, 0, i);
        int m6 = 0x770439eb ^ 0x4ab8ec54 ^ 0xc2430853;
        int seed3 = SeedGenerator.seedInt();
        separator = CodecUtils.decryptSimple("", (short) (seed3 ^ m6));
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    // Dispatches on the reduced key; keys not handled here go to the superclass.
    private Object handle(int key, Object... args) {
        // The divisor is 0x5404debf XOR a seed value, so which case a key reaches depends on
        // SeedGenerator.seedInt(). Java's % keeps the dividend's sign, so a negative key gives a
        // remainder of zero or less and lands in default. A divisor of 0 makes % throw
        // ArithmeticException.
        int m1 = key % (0x5404debf ^ SeedGenerator.seedInt());
        Object result;
        switch (m1) {
            // Renders every row as its key followed by four field values, with the same separator
            // before each value and a decoded trailer after the row. It returns that text, or null
            // after a notice when entries is null.
            case 1: {
                StringBuilder sb = new StringBuilder().append((String) dispatch(16256));
                short base = (short) (RandomSeeds.randomInt() ^ 0x73f0);
                short shift = (short) (RandomSeeds.randomInt() ^ 0x3c06);
                int[] decoded4 = new int["".length()];
                CharReader reader4 = new CharReader("");
                int i4 = 0;
                while (reader4.hasMore()) {
                    int ch4 = reader4.nextChar();
                    CodeTable table4 = CodeTable.forCode(ch4);
                    // Position i4 is added to base, and shift is subtracted after the table's
                    // inbound mapping, before mapping back out.
                    decoded4[i4] = table4.mapOut(base + i4 + table4.mapIn(ch4) - shift);
                    i4++;
                }
                String msg2 = sb.append(new String(decoded4, 0, i4)).toString();
                String tag2 = BitStringUtils.shiftString("", (short) (MersenneTwister.nextSeedInt() ^ 0xe47),
                        (short) (MersenneTwister.nextSeedInt() ^ 0x2920));
                AppLog.trace(tag2, msg2);
                String msg;
                if (this.entries != null) {
                    StringBuilder sbEntries = new StringBuilder();
                    // HashMap iteration order is unspecified, so the row order in the listing can
                    // differ between runs or after the map changes.
                    for (Integer entryKey : this.entries.keySet()) {
                        int personId = entryKey;
                        HashMap<String, Object> row = this.entries.get(personId);
                        sbEntries.append(personId);
                        // Both values are re-derived for each row. The decoding below subtracts (j
                        // * step) XOR offset: * binds tighter than ^, so at j = 0 only offset is
                        // subtracted.
                        short offset = (short) (SeedGenerator.seedInt() ^ 0xffff8965);
                        short step = (short) (SeedGenerator.seedInt() ^ 0xffffe871);
                        int[] decoded5 = new int["".length()];
                        CharReader reader5 = new CharReader("");
                        int j = 0;
                        while (reader5.hasMore()) {
                            int ch5 = reader5.nextChar();
                            CodeTable table5 = CodeTable.forCode(ch5);
                            decoded5[j] = table5.mapOut(table5.mapIn(ch5) - (j * step ^ offset));
                            j++;
                        }
                        // Decoded once per row and reused between every field of that row.
                        String fieldSeparator = new String(decoded5, 0, j);
                        sbEntries.append(fieldSeparator);
                        sbEntries.append(row.get(
                                BackupUtils.decodeShifted("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffff888e),
                                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb7a8))));
                        sbEntries.append(fieldSeparator);
                        short base6 = (short) (RandomSeeds.randomInt() ^ 0x32c9);
                        short step6 = (short) (RandomSeeds.randomInt() ^ 0x380);
                        int[] decoded6 = new int["".length()];
                        CharReader reader6 = new CharReader("");
                        int j2 = 0;
                        while (reader6.hasMore()) {
                            int ch6 = reader6.nextChar();
                            CodeTable t = CodeTable.forCode(ch6);
                            int sub = t.mapIn(ch6);
                            decoded6[j2] = t.mapOut(
                                    sub - (ShortTable.keyTable[j2 % ShortTable.keyTable.length]
                                            ^ j2 * step6 + base6));
                            j2++;
                        }
                        sbEntries.append(row.get(new String(decoded6, 0, j2)));
                        sbEntries.append(fieldSeparator);
                        short base7 = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffffe64);
                        int[] decoded7 = new int["".length()];
                        CharReader reader7 = new CharReader("");
                        int j3 = 0;
                        while (reader7.hasMore()) {
                            int ch7 = reader7.nextChar();
                            CodeTable t2 = CodeTable.forCode(ch7);
                            // Subtracts twice base7 plus the position. With base7 = 3, position 2
                            // subtracts 8.
                            decoded7[j3] = t2.mapOut(t2.mapIn(ch7) - (base7 + base7 + j3));
                            j3++;
                        }
                        sbEntries.append(row.get(new String(decoded7, 0, j3)));
                        sbEntries.append(fieldSeparator);
                        short base8 = (short) (KeyStream.getCachedInt() ^ 0xffff8975);
                        int[] decoded8 = new int["".length()];
                        CharReader reader8 = new CharReader("");
                        int j4 = 0;
                        while (reader8.hasMore()) {
                            int ch8 = reader8.nextChar();
                            CodeTable t3 = CodeTable.forCode(ch8);
                            // The parentheses make this XOR happen before the addition, unlike the
                            // unparenthesized mixes elsewhere in this method.
                            decoded8[j4] = t3.mapOut((base8 ^ j4) + t3.mapIn(ch8));
                            j4++;
                        }
                        sbEntries.append(row.get(new String(decoded8, 0, j4)));
                        // Closes the row. Its parameters are drawn fresh from SeedGenerator on
                        // each iteration.
                        sbEntries.append(CodecUtils.decryptString("",
                                (short) (SeedGenerator.seedInt() ^ 0xffffd88d),
                                (short) (SeedGenerator.seedInt() ^ 0xfffff341)));
                    }
                    msg = sbEntries.toString();
                } else {
                    // Reached only when the map itself is null. The notice is logged under the
                    // same tag2 used for the trace.
                    StringBuilder sb2 = new StringBuilder().append((String) dispatch(200468));
                    short mask9 = (short) (MersenneTwister.nextSeedInt() ^ 0x77bf);
                    int[] decoded9 = new int["".length()];
                    CharReader reader9 = new CharReader("");
                    int k = 0;
                    while (reader9.hasMore()) {
                        int ch9 = reader9.nextChar();
                        CodeTable table6 = CodeTable.forCode(ch9);
                        decoded9[k] = table6.mapOut(table6.mapIn(ch9) - (mask9 ^ k));
                        k++;
                    }
                    AppLog.notice(tag2, sb2.append(new String(decoded9, 0, k)).toString());
                    msg = null;
                }
                // When msg is null, string concatenation writes the text "null" into this log
                // line, and null is then returned.
                AppLog.fine(tag2, (String) dispatch(384680)
                        + CryptoUtil2.decodeString("", (short) (StateRegister.loadCachedHash() ^ 0x4891)) + msg);
                result = msg;
                break;
            }
            // Returns decoded text only, without any logging.
            case 2:
                result = CodecUtils.decryptText("", (short) (SplitMixRandom.nextInt() ^ 0x7f1b));
                break;
            // Logs the request and the outcome with the same suffix, then returns the PRIMARY
            // constant of ActionKind3.
            case 3: {
                String msgPrefix = (String) dispatch(211304);
                String suffix = BitStringUtils.unshiftString("", (short) (RandomSeeds.randomInt() ^ 0x35b4),
                        (short) (RandomSeeds.randomInt() ^ 0x6248));
                String msg = msgPrefix + suffix;
                String tag = ReflectUtil.decodeName("", (short) (RandomSeeds.randomInt() ^ 0x64cc));
                AppLog.trace(tag, msg);
                AppLog.fine(tag, (String) dispatch(124616) + suffix);
                result = ActionKind3.PRIMARY;
                break;
            }
            // Same trace-then-fine pattern as case 3, but it returns ActivityHandle.ENTRIES.
            case 5: {
                String msgPrefix = (String) dispatch(216722);
                String suffix = BackupUtils.decodeOffset("", (short) (KeyStream.getCachedInt() ^ 0xffffbec5),
                        (short) (KeyStream.getCachedInt() ^ 0xffffd485));
                String msg = msgPrefix + suffix;
                String tag = ReflectUtil.decodeKey("", (short) (RandomSeeds.randomInt() ^ 0x33d));
                AppLog.trace(tag, msg);
                AppLog.fine(tag, (String) dispatch(222140) + suffix);
                result = ActivityHandle.ENTRIES;
                break;
            }
            // Returns a new ArrayList filled with the current keys of entries, so later changes to
            // the list do not touch the map.
            case 6: {
                String msg = (String) dispatch(487622)
                        + CryptoUtil.decodeText("", (short) (SeedGenerator.seedInt() ^ 0xffffe957));
                short base = (short) (KeyStream.getCachedInt() ^ 0xffffc8da);
                int[] decoded11 = new int["".length()];
                CharReader reader11 = new CharReader("");
                int m = 0;
                while (reader11.hasMore()) {
                    int ch11 = reader11.nextChar();
                    CodeTable table8 = CodeTable.forCode(ch11);
                    decoded11[m] = table8.mapOut(base + m + table8.mapIn(ch11));
                    m++;
                }
                String tag = new String(decoded11, 0, m);
                AppLog.trace(tag, msg);
                ArrayList<Integer> emptyList = new ArrayList<Integer>();
                // result and emptyList refer to the same list, so assigning result before addAll
                // still returns the filled list.
                result = emptyList;
                emptyList.addAll(this.entries.keySet());
                AppLog.fine(tag, (String) dispatch(487622)
                        + CodecUtils.decryptSimple("", (short) (StateRegister.loadCachedHash() ^ 0x2adf)) + result);
                break;
            }
            case 7: {
                // args[0] must be an Integer. A missing argument throws
                // ArrayIndexOutOfBoundsException and another type throws ClassCastException.
                int index = (Integer) args[0];
                String msg = (String) dispatch(444278)
                        + CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator.seedInt() ^ 0xffff82b5),
                                (short) (SeedGenerator.seedInt() ^ 0xffffd68b))
                        + index;
                String tag = BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc4fc),
                        (short) (SeedGenerator2.nextRandomInt() ^ 0xffffcd74));
                AppLog.trace(tag, msg);
                long id;
                // A present row must hold a Long under the decoded key, because unboxing a missing
                // value throws NullPointerException. An absent or null row logs a notice and
                // yields -1L instead.
                if (this.entries.get(index) != null) {
                    id = (Long) this.entries.get(index)
                            .get(TextCodec.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xffff8c42),
                                    (short) (KeyStream.getCachedInt() ^ 0xffff954b)));
                } else {
                    // This nested call passes the literal 2 as a key, which also goes through the
                    // modulo reduction before a case is chosen.
                    AppLog.notice(tag, (String) dispatch(2)
                            + BackupUtils.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x6065),
                                    (short) (RandomSeeds.randomInt() ^ 0x4dd6)));
                    id = -1L;
                }
                AppLog.fine(tag, (String) dispatch(227558)
                        + CryptoUtil.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0xa62),
                                (short) (SplitMixRandom.nextInt() ^ 0x2d5d))
                        + id);
                result = id;
                break;
            }
            case 8: {
                // Same argument rules as case 7. This case returns an int field of the row, or -1
                // when no row is stored at the index.
                int index = (Integer) args[0];
                StringBuilder sb3 = new StringBuilder().append((String) dispatch(487622));
                short base = (short) (StateRegister.loadCachedHash() ^ 0x3be0);
                int[] decoded10 = new int["".length()];
                CharReader reader10 = new CharReader("");
                int l = 0;
                while (reader10.hasMore()) {
                    int ch10 = reader10.nextChar();
                    CodeTable table7 = CodeTable.forCode(ch10);
                    // Subtracts twice base plus the position, matching the scheme used for
                    // decoded7.
                    decoded10[l] = table7.mapOut(table7.mapIn(ch10) - (base + base + l));
                    l++;
                }
                String msg = sb3.append(new String(decoded10, 0, l)).append(index).toString();
                short mask = (short) (SeedGenerator.seedInt() ^ 0xffff88bb);
                int[] decoded12 = new int["".length()];
                CharReader reader12 = new CharReader("");
                int n = 0;
                while (reader12.hasMore()) {
                    int ch12 = reader12.nextChar();
                    CodeTable table9 = CodeTable.forCode(ch12);
                    decoded12[n] = table9.mapOut((mask ^ n) + table9.mapIn(ch12));
                    n++;
                }
                String tag3 = new String(decoded12, 0, n);
                AppLog.trace(tag3, msg);
                int value;
                if (this.entries.get(index) != null) {
                    HashMap<String, Object> row = this.entries.get(index);
                    short base13 = (short) (MersenneTwister.nextSeedInt() ^ 0x1875);
                    short shift13 = (short) (MersenneTwister.nextSeedInt() ^ 0x330e);
                    int[] decoded13 = new int["".length()];
                    CharReader reader13 = new CharReader("");
                    int pos = 0;
                    while (reader13.hasMore()) {
                        int ch13 = reader13.nextChar();
                        CodeTable table10 = CodeTable.forCode(ch13);
                        // Adds base13, the position and shift13 to the inbound value. With base13
                        // = 1 and shift13 = 2, position 3 adds 6.
                        decoded13[pos] = table10.mapOut(base13 + pos + table10.mapIn(ch13) + shift13);
                        pos++;
                    }
                    // The stored value must be an Integer. Null or another boxed type fails on the
                    // cast or on unboxing.
                    value = (Integer) row.get(new String(decoded13, 0, pos));
                } else {
                    AppLog.notice(tag3, (String) dispatch(184214)
                            + BackupUtils.decodeSimple("", (short) (KeyStream.getCachedInt() ^ 0xffffdba2)));
                    value = -1;
                }
                StringBuilder sb4 = new StringBuilder().append((String) dispatch(21674));
                short base17 = (short) (SeedSource.currentSeed() ^ 0xffff989d);
                int[] decoded17 = new int["".length()];
                CharReader reader17 = new CharReader("");
                int t5 = 0;
                while (reader17.hasMore()) {
                    int ch17 = reader17.nextChar();
                    CodeTable tbl = CodeTable.forCode(ch17);
                    int sub = tbl.mapIn(ch17);
                    decoded17[t5] = tbl.mapOut(
                            sub - (ShortTable.keyTable[t5 % ShortTable.keyTable.length] ^ base17 + t5));
                    t5++;
                }
                AppLog.fine(tag3, sb4.append(new String(decoded17, 0, t5)).append(value).toString());
                result = value;
                break;
            }
            case 9: {
                // Same argument rules as case 7. This case returns a long field, or -1L when the
                // row is absent.
                int index = (Integer) args[0];
                String msg = (String) dispatch(157124)
                        + CodecUtils.decryptText("", (short) (SplitMixRandom.nextInt() ^ 0x4e71)) + index;
                short base = (short) (SplitMixRandom.nextInt() ^ 0x6502);
                short shift = (short) (SplitMixRandom.nextInt() ^ 0x7a67);
                int[] decoded15 = new int["".length()];
                CharReader reader15 = new CharReader("");
                int r = 0;
                while (reader15.hasMore()) {
                    int ch15 = reader15.nextChar();
                    CodeTable table11 = CodeTable.forCode(ch15);
                    // Subtracts base plus the position, then shift.
                    decoded15[r] = table11.mapOut(table11.mapIn(ch15) - (base + r) - shift);
                    r++;
                }
                String tag = new String(decoded15, 0, r);
                AppLog.trace(tag, msg);
                long storedValue;
                if (this.entries.get(index) != null) {
                    HashMap<String, Object> row = this.entries.get(index);
                    short base16 = (short) (SplitMixRandom.nextInt() ^ 0x5459);
                    int[] decoded16 = new int["".length()];
                    CharReader reader16 = new CharReader("");
                    int s = 0;
                    while (reader16.hasMore()) {
                        int ch16 = reader16.nextChar();
                        CodeTable table12 = CodeTable.forCode(ch16);
                        // base16 is added three times plus the position. With base16 = 2, position
                        // 1 adds 7.
                        decoded16[s] = table12.mapOut(base16 + base16 + base16 + s + table12.mapIn(ch16));
                        s++;
                    }
                    // As in case 7, the field must be a non-null Long.
                    storedValue = (Long) row.get(new String(decoded16, 0, s));
                } else {
                    AppLog.notice(tag, (String) dispatch(498458)
                            + BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffdb3f),
                                    (short) (SeedGenerator.seedInt() ^ 0xffffa96b)));
                    storedValue = -1L;
                }
                AppLog.fine(tag, (String) dispatch(10838)
                        + ReflectUtil.decodeKey("", (short) (SeedSource.currentSeed() ^ 0xfffff36e))
                        + storedValue);
                result = storedValue;
                break;
            }
            case 10: {
                // Returns a String field of the row, or an empty string when no row is stored at
                // the index.
                int index = (Integer) args[0];
                String msg3 = (String) dispatch(363008)
                        + CryptoUtil.decodeText("", (short) (RandomSeeds.randomInt() ^ 0x7d7b)) + index;
                String infoTag = TextCodec.decodeSingle("", (short) (SeedSource.currentSeed() ^ 0xffff940e));
                AppLog.trace(infoTag, msg3);
                String text;
                if (this.entries.get(index) != null) {
                    // A row without this field gives null text. That null is returned and appears
                    // as "null" in the fine log.
                    text = (String) this.entries.get(index)
                            .get(CodecUtils.decryptSimple("", (short) (SeedSource.currentSeed() ^ 0xffffa4b2)));
                    // result is set in both branches because the log lines after the if/else need
                    // text either way.
                    result = text;
                } else {
                    AppLog.notice(infoTag, (String) dispatch(406352)
                            + CryptoUtil2.decodeWithKeys("", (short) (SeedSource.currentSeed() ^ 0xfffff834),
                                    (short) (SeedSource.currentSeed() ^ 0xffffe3fe)));
                    text = "";
                    result = text;
                }
                StringBuilder sb5 = new StringBuilder().append((String) dispatch(43346));
                short mask = (short) (SeedGenerator.seedInt() ^ 0xffffad45);
                short step = (short) (SeedGenerator.seedInt() ^ 0xffffee05);
                int[] decoded22 = new int["".length()];
                CharReader reader22 = new CharReader("");
                int y = 0;
                while (reader22.hasMore()) {
                    int ch22 = reader22.nextChar();
                    CodeTable t9 = CodeTable.forCode(ch22);
                    // (y * step) XOR mask is added to the inbound value, since * binds tighter
                    // than ^.
                    decoded22[y] = t9.mapOut((y * step ^ mask) + t9.mapIn(ch22));
                    y++;
                }
                AppLog.fine(infoTag, sb5.append(new String(decoded22, 0, y)).append(text).toString());
                break;
            }
            default:
                // Passes the already reduced m1, not the caller's key, so the superclass receives
                // the remainder.
                return super.dispatch(m1, args);
        }
        return result;
    }

    /**
     * Calls handle directly with a fixed code, skipping dispatch. The generic cast is unchecked,
     * so a result that is not an ArrayList throws ClassCastException here, while wrong element
     * types surface only when elements are used.
     */
    public ArrayList<Integer> getEntryKeys() {
        return (ArrayList<Integer>) handle(211308);
    }

    public static Object accessEntries(int key, Object... args) {
        return mapAccess(key, args);
    }

    /**
     * Uses the same seed-derived divisor as handle. Remainder 13 returns args[0]'s map. Remainder
     * 14 installs args[1] as args[0]'s map and returns it. Any other remainder returns null.
     */
    public static Object mapAccess(int key, Object... args) {
        HashMap<Integer, HashMap<String, Object>> retVal;
        switch (key % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 13:
                retVal = ((LogTracker) args[0]).entries;
                break;
            case 14: {
                LogTracker lt = (LogTracker) args[0];
                retVal = (HashMap<Integer, HashMap<String, Object>>) args[1];
                // Replaces the map reference itself, so the caller's map is shared rather than
                // copied. Installing null leaves case 1 on its null branch.
                lt.entries = retVal;
                break;
            }
            default:
                return null;
        }
        return retVal;
    }
}
