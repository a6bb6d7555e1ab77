/*
 * Parses a delimited record string into a map of per-id records kept by a LogTracker, and exposes
 * its operations through one integer-coded handle method. Each incoming code is reduced modulo a
 * KeySeed-derived divisor. Remainder 2 parses records for a given ActivityHandle, 3 calls the
 * superclass only when the tracker has an entry map, 4 replaces the tracker, and 6 hands a map to
 * it; any other remainder goes to AbstractDialogHost.invoke. The store field is shared by every
 * branch, and code 2 dereferences it directly, so it must be non-null before code 2 runs. Code 4
 * is one way to set it.
 */
package app.backup;

import java.util.HashMap;

public class TaskRunner extends AbstractDialogHost {
    /**
     * Built once in the static initializer by shifting each code point of an encoded literal.
     */
    public static final String NAME;
    public LogTracker store;

    static {
        // NAME is decoded once, when the class loads.
        int base = (~1986294779 & 0x49c54d5e | ~1237667166 & 0x766473fb) ^ 0xc05ec69d;
        int seed = KeySeed.value();
        // (~base & seed | ~seed & base) is base XOR seed written with AND and OR; the short cast
        // keeps the low 16 bits.
        short key = (short) (~base & seed | ~seed & base);
        // The array is sized by the literal's length, and count records how many slots the loop
        // filled, so new String reads only those.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted down by key XOR its index, so equal characters decode
            // differently by position. For example, with key 5, position 0 subtracts 5 and
            // position 1 subtracts 4.
            codes[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
            count++;
        }
        NAME = new String(codes, 0, count);
    }

    /**
     * Forwards the map with a fixed code to handle and casts the result. The cast succeeds only
     * when that code reaches a branch returning this (the code-6 branch does) or null.
     */
    public TaskRunner attachMap(HashMap<Integer, HashMap<String, Object>> hashMap) {
        return ((TaskRunner) handle(157128, hashMap));
    }

    /**
     * Every handled branch logs an entry trace and an exit fine message under the same tag.
     */
    private Object handle(int i, Object... objArr) {
        int code = i % (0x5404debf ^ KeySeed.value());
        if (code != 2) {
            Object obj = null;
            if (code == 3) {
                short tagKey = (short) (KeyMask.value() ^ 0xffff9784);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Here the shift is twice the key plus the index, so it grows by one per
                    // position instead of toggling bits as XOR does.
                    tagCodes[tagCount] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagCount));
                    tagCount++;
                }
                String tag = new String(tagCodes, 0, tagCount);
                String message = TextUnpacker.restore("", (short) (KeySalt.value() ^ 0x1733));
                AppLog.trace(tag, message);
                boolean hasEntries;
                // A null entry map is logged as a notice and leaves obj null, so the method
                // returns null without calling the superclass.
                if (((HashMap) LogTracker.accessEntries(211315, this.store)) == null) {
                    AppLog.notice(tag, TextUnmasker.recover("", (short) (KeySeed.value() ^ 0xfffffe1c), (short) (KeySeed.value() ^ 0xffffd8e1)));
                    hasEntries = false;
                } else {
                    hasEntries = true;
                }
                if (hasEntries) {
                    // Superclass code 5421 runs only when entries exist. Its result is cast to
                    // AbstractLogger, so any other type throws ClassCastException.
                    obj = (AbstractLogger) super.invoke(5421);
                }
                AppLog.fine(tag, message);
                return obj;
            } else if (code == 4) {
                short messageKey = (short) (KeyMask.value() ^ 0xffffbfaa);
                int[] messageCodes = new int["".length()];
                CodePointCursor messageCursor = new CodePointCursor("");
                int messageCount = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageCodes[messageCount] = codec.fromValue(codec.toValue(codePoint) - (messageKey ^ messageCount));
                    messageCount++;
                }
                String message = new String(messageCodes, 0, messageCount);
                short tagKey = (short) (KeyPad.value() ^ 0x79d9);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] shifts = ShiftTable.shifts;
                    // The shift combines a repeating ShiftTable entry (index modulo table length)
                    // with key plus index. Because + binds before ^, this is shifts[k] ^ (tagKey +
                    // k).
                    tagCodes[tagCount] = codec.fromValue(value - (shifts[tagCount % shifts.length] ^ tagKey + tagCount));
                    tagCount++;
                }
                String tag = new String(tagCodes, 0, tagCount);
                AppLog.trace(tag, message);
                // A fresh LogTracker replaces any previous store, dropping its entries. The same
                // instance is logged and returned.
                this.store = new LogTracker();
                short prefixKey = (short) (KeySalt.value() ^ 0x79de);
                int[] prefixCodes = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixCount = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] shifts = ShiftTable.shifts;
                    // This decoder adds the shift to each value rather than subtracting it, unlike
                    // the tag loop above.
                    prefixCodes[prefixCount] = codec.fromValue((shifts[prefixCount % shifts.length] ^ prefixKey + prefixKey + prefixCount) + value);
                    prefixCount++;
                }
                String prefix = new String(prefixCodes, 0, prefixCount);
                AppLog.fine(tag, prefix + this.store);
                return this.store;
            } else if (code != 6) {
                // Remainders other than 2, 3, 4 and 6 go to the superclass, passing the reduced
                // code rather than the original i.
                return super.invoke(code, objArr);
            } else {
                // objArr[0] must be a HashMap or null; any other type makes the cast throw.
                HashMap hashMap = (HashMap) objArr[0];
                String prefix = TextUnshifter.reveal("", (short) (KeyTweak.value() ^ 0x30ed), (short) (KeyTweak.value() ^ 0x6ce1));
                String message = prefix + hashMap;
                short tagKey = (short) (KeyPad.value() ^ 0x5333);
                int[] tagCodes = new int["".length()];
                CodePointCursor tagCursor = new CodePointCursor("");
                int tagCount = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tagCodes[tagCount] = codec.fromValue(tagKey + tagKey + tagKey + tagCount + codec.toValue(codePoint));
                    tagCount++;
                }
                String tag = new String(tagCodes, 0, tagCount);
                AppLog.trace(tag, message);
                // The current store and the caller's map are passed together to the tracker's
                // static accessor.
                HashMap hashMap2 = (HashMap) LogTracker.accessEntries(298004, this.store, hashMap);
                short firstKey = (short) (KeyMask.value() ^ 0xffffe928);
                short secondKey = (short) (KeyMask.value() ^ 0xffffdb99);
                int[] endCodes = new int["".length()];
                CodePointCursor endCursor = new CodePointCursor("");
                int endCount = 0;
                while (endCursor.hasNext()) {
                    int codePoint = endCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each value is lowered by firstKey plus the index, then raised by secondKey.
                    endCodes[endCount] = codec.fromValue(codec.toValue(codePoint) - (firstKey + endCount) + secondKey);
                    endCount++;
                }
                AppLog.fine(tag, new String(endCodes, 0, endCount));
                return this;
            }
        } else {
            // Code 2 expects an ActivityHandle and a String of records. Records are parsed only
            // when the handle matches the store's own.
            ActivityHandle activityHandle = (ActivityHandle) objArr[0];
            String str = (String) objArr[1];
            short prefixKey = (short) (KeyBase.value() ^ 0xffffb9a3);
            int[] prefixCodes = new int["".length()];
            CodePointCursor prefixCursor = new CodePointCursor("");
            int prefixCount = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] shifts = ShiftTable.shifts;
                prefixCodes[prefixCount] = codec.fromValue(value - (shifts[prefixCount % shifts.length] ^ prefixKey + prefixCount));
                prefixCount++;
            }
            String prefix = new String(prefixCodes, 0, prefixCount);
            String message = prefix + str;
            String tag = TextUnmasker.reveal("", (short) (KeyShift.value() ^ 0xffff9cda));
            AppLog.trace(tag, message);
            // z reports whether at least one record was stored. It stays false on a handle
            // mismatch, on empty input, when the split yields nothing, or on a failure before the
            // first put.
            boolean z = false;
            // This is a reference comparison: only the exact instance the store returns for code
            // 503879 is accepted.
            if (activityHandle != ((ActivityHandle) this.store.dispatch(503879))) {
                short firstKey = (short) (KeyBase.value() ^ 0xffffa0d9);
                short stepKey = (short) (KeyBase.value() ^ 0xffff97c4);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] shifts = ShiftTable.shifts;
                    // The step term is count * stepKey, so successive positions advance by stepKey
                    // rather than by one.
                    codes[count] = codec.fromValue((shifts[count % shifts.length] ^ firstKey + firstKey + count * stepKey) + value);
                    count++;
                }
                AppLog.notice(tag, new String(codes, 0, count));
            } else if (!str.isEmpty()) {
                // The outer split takes a regex built at run time. String.split drops trailing
                // empty strings, so input made only of separators yields a zero-length array and
                // takes the else branch.
                String[] split = str.split(TextUnshifter.reveal("", (short) (KeyShift.value() ^ 0xffffcd93), (short) (KeyShift.value() ^ 0xffffe5dd)));
                if (split.length > 0) {
                    try {
                        int length = split.length;
                        z = false;
                        // Each piece is one record. The loop stops early at the first piece whose
                        // inner split comes back empty.
                        for (int i2 = 0; i2 < length; i2++) {
                            String str2 = split[i2];
                            // The field separator is rebuilt for every record, but it depends only
                            // on KeyOffset, so it is the same each time.
                            short separatorKey = (short) (KeyOffset.value() ^ 0x7210);
                            int[] separatorCodes = new int["".length()];
                            CodePointCursor separatorCursor = new CodePointCursor("");
                            int separatorCount = 0;
                            while (separatorCursor.hasNext()) {
                                int codePoint = separatorCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                separatorCodes[separatorCount] = codec.fromValue(separatorKey + separatorKey + separatorKey + separatorCount + codec.toValue(codePoint));
                                separatorCount++;
                            }
                            String separator = new String(separatorCodes, 0, separatorCount);
                            String[] split2 = str2.split(separator);
                            // An empty inner split logs a notice and breaks, keeping records
                            // already stored.
                            if (split2.length <= 0) {
                                AppLog.notice(tag, TextUnmasker.restore("", (short) (KeySalt.value() ^ 0x73c0)));
                                break;
                            }
                            // Each record holds an id followed by four values.
                            HashMap hashMap3 = new HashMap();
                            // Fields 1 to 4 become a String, two Longs and an Integer. A record
                            // with fewer than five fields throws ArrayIndexOutOfBoundsException,
                            // and a non-numeric field throws NumberFormatException; both are
                            // caught below.
                            hashMap3.put(TextUnscrambler.reveal("", (short) (KeyShift.value() ^ 0xffffbafe), (short) (KeyShift.value() ^ 0xffffee47)), split2[1]);
                            hashMap3.put(TextUnpacker.reveal("", (short) (KeyMask.value() ^ 0xffff8521)), Long.parseLong(split2[2]));
                            hashMap3.put(TextUnwinder.reveal("", (short) (KeyPad.value() ^ 0x32d0)), Long.parseLong(split2[3]));
                            short lastKey = (short) (KeySalt.value() ^ 0x62c7);
                            int[] lastCodes = new int["".length()];
                            CodePointCursor lastCursor = new CodePointCursor("");
                            int lastCount = 0;
                            while (lastCursor.hasNext()) {
                                int codePoint = lastCursor.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                lastCodes[lastCount] = codec.fromValue(lastKey + lastCount + codec.toValue(codePoint));
                                lastCount++;
                            }
                            String lastName = new String(lastCodes, 0, lastCount);
                            hashMap3.put(lastName, Integer.parseInt(split2[4]));
                            ((HashMap) LogTracker.accessEntries(211315, this.store)).put(Integer.parseInt(split2[0]), hashMap3);
                            // z is set only after the record is stored under its parsed integer
                            // id. A repeated id replaces the earlier record.
                            z = true;
                        }
                    } catch (Exception e) {
                        // Any parse or index failure ends the loop. Records stored before it stay
                        // in the map and z keeps its last value, so partly bad input can still
                        // return true.
                        AppLog.warnWithThrowable(tag, TextUnfolder.reveal("", (short) (KeyOffset.value() ^ 0x13b8), (short) (KeyOffset.value() ^ 0x1973)), e);
                    }
                } else {
                    // When the split yields no pieces, a notice is logged and z stays false.
                    short firstKey = (short) (KeyPad.value() ^ 0x27e1);
                    short stepKey = (short) (KeyPad.value() ^ 0x66d3);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[count] = codec.fromValue((count * stepKey ^ firstKey) + codec.toValue(codePoint));
                        count++;
                    }
                    AppLog.notice(tag, new String(codes, 0, count));
                }
            } else {
                // An empty string skips parsing and only logs a notice, leaving z false.
                short firstKey = (short) (KeyShift.value() ^ 0xffffb0b1);
                short stepKey = (short) (KeyShift.value() ^ 0xffffbc41);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (count * stepKey ^ firstKey));
                    count++;
                }
                AppLog.notice(tag, new String(codes, 0, count));
            }
            // The exit message appends z, so the log shows the same boolean the method returns.
            short firstKey = (short) (KeyShift.value() ^ 0xffffb483);
            short stepKey = (short) (KeyShift.value() ^ 0xffffbf90);
            int[] resultCodes = new int["".length()];
            CodePointCursor resultCursor = new CodePointCursor("");
            int resultCount = 0;
            while (resultCursor.hasNext()) {
                int codePoint = resultCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] shifts = ShiftTable.shifts;
                resultCodes[resultCount] = codec.fromValue(value - (shifts[resultCount % shifts.length] ^ resultCount * stepKey + firstKey));
                resultCount++;
            }
            String resultPrefix = new String(resultCodes, 0, resultCount);
            AppLog.fine(tag, resultPrefix + z);
            return Boolean.valueOf(z);
        }
    }

    /**
     * Public entry point for every code. It forwards unchanged to handle, which passes unknown
     * remainders to the superclass.
     */
    @Override
    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
