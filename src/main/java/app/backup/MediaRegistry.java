/*
 * Supplies column metadata and the external video content URI through the ContentRecordSet
 * contract. It holds a static map from column names to column types, a static map of default
 * values for most of those columns, and a per-instance location string. Every overridden lookup
 * goes through one switch dispatcher keyed by the remainder of a selector, and unmatched
 * remainders fall through to the parent's invoke. Column names, log tags and messages are built at
 * run time by character-mapping loops keyed from several seed sources. Most branches log a trace
 * line before their work and a fine line after it.
 */
package app.backup;

import android.content.Context;
import android.provider.MediaStore;

import java.util.HashMap;

/**
 * Extends ContentRecordSet and overrides its invoke, so any selector the switch below does not
 * match is handled by the parent using the reduced index.
 */
public class MediaRegistry extends ContentRecordSet {
    /**
     * Computed once during class initialisation, before the static block below runs, from two
     * seed-derived keys; each (short) cast keeps only the low 16 bits of its XOR result.
     */
    public static final String storageKey = BitStringUtils.shiftString(
            "",
            (short)(SeedGenerator.seedInt() ^ 0xfffff645),
            (short)(SeedGenerator.seedInt() ^ 0xffff8fc0));
    /**
     * Holds the location that selector branch 10 reads; it keeps its initializer value until the
     * two-argument constructor or branch 25 replaces it.
     */
    public String location = "";
    /**
     * Filled only in the static block by twelve insertions of a column name and its type; if two
     * decoded names were equal, the later insertion would replace the earlier type.
     */
    public static final HashMap<String, ColumnType> mediaTypes;
    /**
     * Filled only in the static block with eight entries, each keyed by a name also placed in
     * mediaTypes; the four names inserted directly without a local variable get no entry here.
     */
    public static final HashMap<String, String> defaultValues;

    /**
     * Casts the dispatcher's result for a fixed selector; a result that is not a HashMap throws
     * ClassCastException here, null passes through, and the key and value types are not checked.
     */
    @Override
    public HashMap<String, String> getAliasMap() {
        return (HashMap<String, String>) this.dispatch29(498464);
    }

    /**
     * Same pattern as getAliasMap with a different selector; which map, if any, comes back depends
     * on the branch its remainder selects.
     */
    @Override
    public HashMap<String, ColumnType> getColumnMap() {
        return (HashMap<String, ColumnType>) this.dispatch29(330502);
    }

    public MediaRegistry(Context context) {
        super(context);
    }

    /**
     * Delegates to the one-argument constructor first, so the parent constructor and the field
     * initializer run before the location is assigned.
     */
    public MediaRegistry(Context context, String location) {
        this(context);
        // Builds the log tag: each code point is mapped in, shifted by twice k1 plus its position,
        // then mapped back; the int buffer is sized from the source string's length.
        short k1 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffbf3f);
        int[] buf1 = new int["".length()];
        CharReader r1 = new CharReader("");
        int c1 = 0;
        while (r1.hasMore()) {
            int code1 = r1.nextChar();
            CodeTable t1 = CodeTable.forCode(code1);
            buf1[c1] = t1.mapOut((k1 + k1 + c1 + t1.mapIn(code1)));
            c1++;
        }
        String logTag = new String(buf1, 0, c1);

        // The message uses the same loop, offsetting each code point by k2 plus its position.
        short k2 = (short)(StateRegister.loadCachedHash() ^ 0x2b33);
        int[] buf2 = new int["".length()];
        CharReader r2 = new CharReader("");
        int c2 = 0;
        while (r2.hasMore()) {
            int code2 = r2.nextChar();
            CodeTable t2 = CodeTable.forCode(code2);
            buf2[c2] = t2.mapOut((k2 + c2 + t2.mapIn(code2)));
            c2++;
        }
        String logMsg = new String(buf2, 0, c2);

        // A trace entry and a fine entry with the same tag and message bracket the assignment.
        AppLog.trace(logTag, logMsg);

        this.location = location;

        AppLog.fine(logTag, logMsg);
    }

    /**
     * Central dispatcher for the overrides and for invoke; arguments arrive in k, and each branch
     * casts the slots it needs, so callers must pass the expected types in order.
     */
    private Object dispatch29(int i, Object... k) {
        Object result = null;
        // Only the remainder matters, so selectors with the same remainder reach the same branch.
        // A negative selector gives a non-positive remainder, which no case here matches.
        int index = i % (0x5404debf ^ SeedGenerator.seedInt());
        switch (index) {
            // Returns the shared static column-type map itself, so a caller that modifies it
            // changes it for every instance.
            case 4: {
                // The tag comes from a decoder call, while the message comes from a loop that
                // subtracts k23 after adding k22 and the position.
                String logTag = CodecUtils.decodeString("", (short)(SeedGenerator.seedInt() ^ 0xffffdd61));
                short k22 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffe9f5);
                short k23 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffe2cc);
                int[] buf21 = new int["".length()];
                CharReader r21 = new CharReader("");
                int c21 = 0;
                while (r21.hasMore()) {
                    int code21 = r21.nextChar();
                    CodeTable t21 = CodeTable.forCode(code21);
                    buf21[c21] = t21.mapOut(((k22 + c21 + t21.mapIn(code21)) - k23));
                    c21++;
                }
                String logMsg = new String(buf21, 0, c21);

                AppLog.trace(logTag, logMsg);
                AppLog.fine(logTag, logMsg);
                result = mediaTypes;
                break;
            }
            // Returns the shared static default-value map directly, without a copy.
            case 8: {
                String logTag = BitStringUtils.shiftString("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffeda9),
                        (short)(SeedGenerator2.nextRandomInt() ^ 0xffffb067));
                short k20 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffda7a);
                short k21 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffff9e21);
                int[] buf20 = new int["".length()];
                CharReader r20 = new CharReader("");
                int c20 = 0;
                while (r20.hasMore()) {
                    int code20 = r20.nextChar();
                    CodeTable t20 = CodeTable.forCode(code20);
                    // Each position's offset is the position times k21 XOR k20, subtracted from
                    // the mapped code point.
                    buf20[c20] = t20.mapOut(t20.mapIn(code20) - (c20 * k21 ^ k20));
                    c20++;
                }
                String logMsg = new String(buf20, 0, c20);

                AppLog.trace(logTag, logMsg);
                AppLog.fine(logTag, logMsg);
                result = defaultValues;
                break;
            }
            // Returns the prefix, then the string StorageHelper2 derives from location, then the
            // suffix; it reads the current location, so it reflects any earlier branch-25 update.
            case 10: {
                short k61 = (short)(SplitMixRandom.nextInt() ^ 0x59ca);
                short k62 = (short)(SplitMixRandom.nextInt() ^ 0x1fc1);
                int[] buf62 = new int["".length()];
                CharReader r62 = new CharReader("");
                int c62 = 0;
                while (r62.hasMore()) {
                    int code62 = r62.nextChar();
                    CodeTable t62 = CodeTable.forCode(code62);
                    // The offset mixes twice k61, the position times k62, and a keyTable entry
                    // chosen cyclically by position.
                    buf62[c62] = t62.mapOut((((k61 + k61 + c62 * k62) ^
                            ShortTable.keyTable[c62 % ShortTable.keyTable.length]) + t62.mapIn(code62)));
                    c62++;
                }
                String prefix = new String(buf62, 0, c62);

                String right = (String) StorageHelper2.dispatchUtil(260082, location);
                String suffix = ShiftDecoder.decodeShift("", (short)(PcgRandom.getSeedInt() ^ 0xffffd522),
                        (short)(PcgRandom.getSeedInt() ^ 0xffff8234));

                // StringBuilder.append writes a null right part as the text null rather than
                // failing.
                result = new StringBuilder(prefix).append(right).append(suffix).toString();
                break;
            }
            // Logs a tag and message, then returns a string decrypted with two seed-derived keys;
            // no instance state is read.
            case 13: {
                short k65 = (short)(KeyStream.getCachedInt() ^ 0xfffff772);
                int[] buf65 = new int["".length()];
                CharReader r65 = new CharReader("");
                int c65 = 0;
                while (r65.hasMore()) {
                    int code65 = r65.nextChar();
                    CodeTable t65 = CodeTable.forCode(code65);
                    buf65[c65] = t65.mapOut((t65.mapIn(code65) - (k65 + k65 + c65)));
                    c65++;
                }
                String xLabel = new String(buf65, 0, c65);

                String xValue2 = ReflectUtil.decodeText("", (short)(StateRegister.loadCachedHash() ^ 0x216a));
                AppLog.trace(xLabel, xValue2);
                AppLog.fine(xLabel, xValue2);
                result = CodecUtils.decryptString("", (short)(PcgRandom.getSeedInt() ^ 0xffffaca0),
                        (short)(PcgRandom.getSeedInt() ^ 0xffffeafa));
                break;
            }
            // Returns the platform's external video content URI without logging.
            case 14:
                result = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            // Returns true only when both the parent's check for selector 54196 and this class's
            // dispatch for 135467 return true; the second call is skipped when the first is false.
            case 16: {
                short k49 = (short)(StateRegister.loadCachedHash() ^ 0xbd8);
                int[] buf49 = new int["".length()];
                CharReader r49 = new CharReader("");
                int c49 = 0;
                while (r49.hasMore()) {
                    int code49 = r49.nextChar();
                    CodeTable t49 = CodeTable.forCode(code49);
                    buf49[c49] = t49.mapOut(t49.mapIn(code49) - (k49 ^ c49));
                    c49++;
                }
                String logTag = new String(buf49, 0, c49);

                short k50 = (short)(PcgRandom.getSeedInt() ^ 0xffffcc39);
                int[] buf51 = new int["".length()];
                CharReader r51 = new CharReader("");
                int c51 = 0;
                while (r51.hasMore()) {
                    int code51 = r51.nextChar();
                    CodeTable t51 = CodeTable.forCode(code51);
                    buf51[c51] = t51.mapOut(t51.mapIn(code51)
                            - (ShortTable.keyTable[c51 % ShortTable.keyTable.length] ^ k50 + c51));
                    c51++;
                }
                String logMsg = new String(buf51, 0, c51);

                AppLog.trace(logTag, logMsg);
                // Both results are unboxed from Boolean, so a null from either call throws
                // NullPointerException.
                boolean k52 = ((Boolean) super.invoke(54196)).booleanValue();
                // The second call goes through invoke, so its selector is reduced again and may
                // land in this switch or fall through to the parent.
                boolean resResult = k52 ? ((Boolean) invoke(135467)).booleanValue() : k52;
                AppLog.fine(logTag, logMsg);
                result = resResult;
                break;
            }
            // Expects one String argument, logs it after a decoded prefix, and stores it as the
            // new location; the result stays null.
            case 25: {
                String x = (String) k[0];
                short k13 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffcc00);
                int[] buf13 = new int["".length()];
                CharReader r13 = new CharReader("");
                int c13 = 0;
                while (r13.hasMore()) {
                    int code13 = r13.nextChar();
                    CodeTable t13 = CodeTable.forCode(code13);
                    buf13[c13] = t13.mapOut((ShortTable.keyTable[c13 % ShortTable.keyTable.length]
                            ^ k13 + k13 + c13) + t13.mapIn(code13));
                    c13++;
                }
                String logTag13 = new String(buf13, 0, c13);

                String logMsg13 = new StringBuilder(logTag13).append(x).toString();

                short k14 = (short)(StateRegister.loadCachedHash() ^ 0x3311);
                short k15 = (short)(StateRegister.loadCachedHash() ^ 0xc2b);
                int[] buf14 = new int["".length()];
                CharReader r14 = new CharReader("");
                int c14 = 0;
                while (r14.hasMore()) {
                    int code14 = r14.nextChar();
                    CodeTable t14 = CodeTable.forCode(code14);
                    buf14[c14] = t14.mapOut((t14.mapIn(code14) - (k14 + c14) - k15));
                    c14++;
                }
                String logTag14 = new String(buf14, 0, c14);

                AppLog.trace(logTag14, logMsg13);
                location = x;
                // The closing fine entry uses a separately decoded label instead of the message
                // that carried the new value.
                AppLog.fine(logTag14, ReflectUtil.decodeLabel("", (short)(SeedGenerator.seedInt() ^ 0xffffa8f6)));
                break;
            }
            // Hands the parent the reduced index and the same arguments, and returns its answer
            // unchanged.
            default:
                return super.invoke(index, k);
        }
        return result;
    }

    /**
     * Overrides the parent's invoke, so calls made through a ContentRecordSet reference reach this
     * dispatcher first.
     */
    @Override
    public Object invoke(int i, Object... om) {
        return dispatch29(i, om);
    }

    static {
        // Each column name comes from its own mapping loop or decoder call and is inserted with
        // the type assigned just before it; columnType is reset before every insertion that uses
        // it.
        mediaTypes = new HashMap<>();
        ColumnType columnType = ColumnType.TEXT;
        short k2 = (short)(SeedGenerator.seedInt() ^ 0xffffb50f);
        short k3 = (short)(SeedGenerator.seedInt() ^ 0xfffffd3d);
        int[] buf2 = new int["".length()];
        CharReader r2 = new CharReader("");
        int c2 = 0;
        while (r2.hasMore()) {
            int code2 = r2.nextChar();
            CodeTable t2 = CodeTable.forCode(code2);
            buf2[c2] = t2.mapOut(t2.mapIn(code2) - (c2 * k3 ^ k2));
            c2++;
        }
        String textColumn = new String(buf2, 0, c2);
        mediaTypes.put(textColumn, columnType);

        columnType = ColumnType.TEXT;
        String textColumn2 = PairDecoder.decodePair("", (short)(SeedProvider.nextSeed() ^ 0x4f55),
                (short)(SeedProvider.nextSeed() ^ 0x5de5));
        mediaTypes.put(textColumn2, columnType);

        // The only BLOB column; its default value below is decoded separately instead of repeating
        // the name.
        columnType = ColumnType.BLOB;
        short k6 = (short)(StateRegister.loadCachedHash() ^ 0x18a6);
        short k7 = (short)(StateRegister.loadCachedHash() ^ 0x7a1);
        int[] buf7 = new int["".length()];
        CharReader r7 = new CharReader("");
        int c7 = 0;
        while (r7.hasMore()) {
            int code7 = r7.nextChar();
            CodeTable t7 = CodeTable.forCode(code7);
            buf7[c7] = t7.mapOut(t7.mapIn(code7)
                    - (ShortTable.keyTable[c7 % ShortTable.keyTable.length] ^ c7 * k7 + k6));
            c7++;
        }
        String blobColumn = new String(buf7, 0, c7);
        mediaTypes.put(blobColumn, columnType);

        columnType = ColumnType.TEXT;
        short k8 = (short)(SeedGenerator.seedInt() ^ 0xffffbeb4);
        int[] buf10 = new int["".length()];
        CharReader r10 = new CharReader("");
        int c10 = 0;
        while (r10.hasMore()) {
            int code10 = r10.nextChar();
            CodeTable t10 = CodeTable.forCode(code10);
            buf10[c10] = t10.mapOut((t10.mapIn(code10) - ((k8 + k8) + c10)));
            c10++;
        }
        String textColumn3 = new String(buf10, 0, c10);
        mediaTypes.put(textColumn3, columnType);

        // Two NUMBER columns follow here. The INTEGER and REAL columns later are inserted
        // directly, so they get no default value.
        columnType = ColumnType.NUMBER;
        short k9 = (short)(SplitMixRandom.nextInt() ^ 0x2034);
        int[] buf12 = new int["".length()];
        CharReader r12 = new CharReader("");
        int c12 = 0;
        while (r12.hasMore()) {
            int code12 = r12.nextChar();
            CodeTable t12 = CodeTable.forCode(code12);
            buf12[c12] = t12.mapOut((k9 ^ c12) + t12.mapIn(code12));
            c12++;
        }
        String numberColumn = new String(buf12, 0, c12);
        mediaTypes.put(numberColumn, columnType);

        columnType = ColumnType.NUMBER;
        short k10 = (short)(SeedGenerator.seedInt() ^ 0xffff86b8);
        short k11 = (short)(SeedGenerator.seedInt() ^ 0xffff8115);
        int[] buf15 = new int["".length()];
        CharReader r15 = new CharReader("");
        int c15 = 0;
        while (r15.hasMore()) {
            int code15 = r15.nextChar();
            CodeTable t15 = CodeTable.forCode(code15);
            buf15[c15] = t15
                    .mapOut((k10 + c15 + t15.mapIn(code15)) + k11);
            c15++;
        }
        String numberColumn2 = new String(buf15, 0, c15);
        mediaTypes.put(numberColumn2, columnType);

        columnType = ColumnType.TEXT;
        short k12 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffe302);
        int[] buf17 = new int["".length()];
        CharReader r17 = new CharReader("");
        int c17 = 0;
        while (r17.hasMore()) {
            int code17 = r17.nextChar();
            CodeTable t17 = CodeTable.forCode(code17);
            buf17[c17] = t17.mapOut((t17.mapIn(code17) - (k12 ^ c17)));
            c17++;
        }
        String textColumn4 = new String(buf17, 0, c17);
        mediaTypes.put(textColumn4, columnType);

        columnType = ColumnType.TEXT;
        String textColumn5 = StringDecoderD2.decodeString("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffffa406));
        mediaTypes.put(textColumn5, columnType);

        short k13 = (short)(KeyStream.getCachedInt() ^ 0xffff8934);
        int[] buf21 = new int["".length()];
        CharReader r21 = new CharReader("");
        int c21 = 0;
        while (r21.hasMore()) {
            int code21 = r21.nextChar();
            CodeTable t21 = CodeTable.forCode(code21);
            buf21[c21] = t21.mapOut(
                    ((k13 + k13 + c21) ^
                            ShortTable.keyTable[c21 % ShortTable.keyTable.length]) + t21.mapIn(code21));
            c21++;
        }
        // The only INTEGER column; it and the three insertions after it skip the local-variable
        // step.
        mediaTypes.put(new String(buf21, 0, c21), ColumnType.INTEGER);
        mediaTypes.put(BitStringUtils.unshiftString("", (short)(KeyStream.getCachedInt() ^ 0xffffd1b1),
                (short)(KeyStream.getCachedInt() ^ 0xffffb061)), ColumnType.TEXT);

        short k14 = (short)(SplitMixRandom.nextInt() ^ 0x9be);
        int[] buf25 = new int["".length()];
        CharReader r25 = new CharReader("");
        int c25 = 0;
        while (r25.hasMore()) {
            int code25 = r25.nextChar();
            CodeTable t25 = CodeTable.forCode(code25);
            buf25[c25] = t25.mapOut(((k14 + k14 + k14 + c25) + t25.mapIn(code25)));
            c25++;
        }
        mediaTypes.put(new String(buf25, 0, c25), ColumnType.REAL);

        short k15 = (short)(PcgRandom.getSeedInt() ^ 0xffffa071);
        short k16 = (short)(PcgRandom.getSeedInt() ^ 0xffff9d9b);
        int[] buf29 = new int["".length()];
        CharReader r29 = new CharReader("");
        int c29 = 0;
        while (r29.hasMore()) {
            int code29 = r29.nextChar();
            CodeTable t29 = CodeTable.forCode(code29);
            buf29[c29] = t29.mapOut((((t29.mapIn(code29) - (k15 + c29)) + k16)));
            c29++;
        }
        mediaTypes.put(new String(buf29, 0, c29), ColumnType.REAL);

        // mostly maps each column to itself
        defaultValues = new HashMap<>();
        // Keys reuse the local name variables, so each default is keyed by the same string
        // instance that keys mediaTypes.
        defaultValues.put(textColumn, textColumn);
        defaultValues.put(textColumn2, textColumn2);
        // Unlike the other seven entries, the BLOB column's default comes from
        // ReflectUtil.decodeKey rather than its own name.
        defaultValues.put(blobColumn, ReflectUtil.decodeKey("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffff8a3c)));
        defaultValues.put(textColumn3, textColumn3);
        defaultValues.put(numberColumn, numberColumn);
        defaultValues.put(numberColumn2, numberColumn2);
        defaultValues.put(textColumn4, textColumn4);
        defaultValues.put(textColumn5, textColumn5);
    }
}
