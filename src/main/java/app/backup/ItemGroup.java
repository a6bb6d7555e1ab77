/*
 * Serializable holder of a start index, an end index and a list of SessionState4 items; handle
 * routes reads and writes of those three fields through one switch. Each field case builds log
 * strings from encoded text, sends a trace line, reads or writes one field, and sends a fine line,
 * so field access through handle always produces log output. setItems and getItems are typed
 * wrappers over handle, and dispatch exposes the raw code path. Two static strings are derived
 * once at class load from seed sources.
 */
package app.backup;

import java.io.Serializable;
import java.util.List;

public class ItemGroup extends EmptyHolder5 implements Serializable {
    /**
     * Set once in the static initializer, from CodecUtils.decryptString with two seed-derived
     * 16-bit keys.
     */
    public static final String tagName;
    /**
     * Set once in the static initializer, from BackupUtils.decodeText with one seed-derived 16-bit
     * key.
     */
    public static final String tagLabel;

    public int startIndex; // 開始インデックス
    public int endIndex;   // 終了インデックス

    /**
     * Holds the reference given to case 6 without copying it, so later changes by the caller show
     * through; its elements must be serializable for this object to serialize.
     */
    public List<SessionState4> items;  // 個別のSessionState4のリストを保持

    static {
        // The bitwise constant expression folds to a single fixed mask, so i is PcgRandom's seed
        // XORed with that mask.
        int i = PcgRandom.getSeedInt() ^ (~1521994452 & 0x50a0fa4e | ~1352727118 & 0x5ab7cad4);
        int i1 = SplitMixRandom.nextInt() ^ 0xea3e13e;
        int seed = SeedGenerator.seedInt();
        int seed1 = SeedGenerator.seedInt();
        // (a | b) & (~a | ~b) equals a ^ b, so the two keys are seed ^ i and seed1 ^ i1, cut to 16
        // bits. An exception from any seed or decode call here fails class loading with
        // ExceptionInInitializerError.
        tagName = CodecUtils.decryptString("", (short) ((seed | i) & (~seed | ~i)), (short) ((seed1 | i1) & (~seed1 | ~i1)));
        tagLabel = BackupUtils.decodeText("",
                (short) (SeedGenerator.seedInt() ^ (~-1577541956 & 0x5e076040 | ~1577541696 & 0xa1f89ebc)));
    }

    /**
     * The case is the remainder of code by a divisor from SeedGenerator.seedInt(), and a negative
     * code gives a non-positive remainder that falls to default null. Cases 1 to 3 return
     * startIndex, endIndex and items. Cases 4 to 6 store args[0] into those same fields, in that
     * order, and return null.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1: {
                String message = StringDecoder.decodeWith("", (short) (KeyStream.getCachedInt() ^ 0x5c2d));
                short key = (short) (XorShiftRandom.seed() ^ 0x64bd);
                // The output array is sized by the source's char count, which is never less than
                // its code point count, so indexing by n cannot overrun. new String(codes, 0, n)
                // then keeps only the filled slots.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    short[] shifts = ShiftTable.values;
                    // + binds tighter than ^, so the offset is shifts[n % len] ^ (2*key + n). With
                    // key 3 and n 2 that is shifts ^ 8, not (shifts ^ 3) + 5. The n %
                    // shifts.length index cycles through the table.
                    codes[n] = shifter.fromValue((shifts[n % shifts.length] ^ key + key + n) + value);
                    n++;
                }
                String tag = new String(codes, 0, n);
                AppLog.trace(tag, message);
                // The second string subtracts instead: each character value drops by its key plus
                // its index, plus a fixed step.
                short prefixKey = (short) (XorShiftRandom.seed() ^ 0x6b3b);
                short prefixStep = (short) (XorShiftRandom.seed() ^ 0x142a);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int m = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    prefixCodes[m] = shifter.fromValue(shifter.toValue(codePoint) - (prefixKey + m) - prefixStep);
                    m++;
                }
                String prefix = new String(prefixCodes, 0, m);
                // The fine line appends the current startIndex to the decoded prefix. It is read
                // just before the return, so the log and the return value agree.
                AppLog.fine(tag, new StringBuilder(prefix).append(this.startIndex).toString());
                return this.startIndex;
            }
            case 2: {
                short key = (short) (LcgRandom.seed() ^ 0xffffc0db);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Here the offset added to each character value is three times the key plus
                    // the index.
                    codes[n] = shifter.fromValue(key + key + key + n + shifter.toValue(codePoint));
                    n++;
                }
                String message = new String(codes, 0, n);
                String tag = BackupUtils.decodeTextWithKeys("", (short) (HashSeed.value() ^ 0xffffa047), (short) (HashSeed.value() ^ 0xffffb6ca));
                AppLog.trace(tag, message);
                String prefix = StringCodec.decode("", (short) (XorShiftRandom.seed() ^ 0x722c));
                AppLog.fine(tag, new StringBuilder(prefix).append(this.endIndex).toString());
                return this.endIndex;
            }
            case 3: {
                short key = (short) (MixSeed.value() ^ 0x5a9c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // The offset is twice the key plus the index.
                    codes[n] = shifter.fromValue(key + key + n + shifter.toValue(codePoint));
                    n++;
                }
                String tag = new String(codes, 0, n);
                String message = TextCodec.decode("", (short) (LcgRandom.seed() ^ 0xffff9f4b));
                AppLog.trace(tag, message);
                // Both log levels get the same message. The list itself is returned, not a copy.
                AppLog.fine(tag, message);
                return this.items;
            }
            case 4: {
                // A null args[0] throws NullPointerException on unboxing, and a non-Integer throws
                // ClassCastException. Either happens before startIndex is touched.
                int startIndex = (Integer) args[0];
                String prefix = CodecUtils.decryptSimple("", (short) (SplitMixRandom.nextInt() ^ 0x77df));
                String message = new StringBuilder(prefix).append(startIndex).toString();
                String tag = StringDecoder.decodeOffsetTwoSteps("", (short) (SplitMixRandom.nextInt() ^ 0x5c24), (short) (SplitMixRandom.nextInt() ^ 0x7fe0));
                AppLog.trace(tag, message);
                // The field changes between the trace and fine logs, so a failure while building
                // the trace message leaves the old value in place.
                this.startIndex = startIndex;
                short key = (short) (SplitMixRandom.nextInt() ^ 0x15ba);
                short step = (short) (SplitMixRandom.nextInt() ^ 0x7bfc);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Groups as (n * step) ^ key, since * binds tightest, so each position gets
                    // its own offset.
                    codes[n] = shifter.fromValue((n * step ^ key) + shifter.toValue(codePoint));
                    n++;
                }
                AppLog.fine(tag, new String(codes, 0, n));
                return null;
            }
            case 5: {
                int endIndex = (Integer) args[0];
                short prefixKey = (short) (PcgRandom.getSeedInt() ^ 0xffffa0c7);
                short prefixStep = (short) (PcgRandom.getSeedInt() ^ 0xffffe541);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int m = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // Subtracts (m * prefixStep) ^ prefixKey from each character value, with the
                    // step scaled by position.
                    prefixCodes[m] = shifter.fromValue(shifter.toValue(codePoint) - (m * prefixStep ^ prefixKey));
                    m++;
                }
                String prefix = new String(prefixCodes, 0, m);
                String message = new StringBuilder(prefix).append(endIndex).toString();
                short tagKey = (short) (KeyStream.getCachedInt() ^ 0x1e54);
                short tagStep = (short) (KeyStream.getCachedInt() ^ 0x3c0b);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int n = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    short[] shifts = ShiftTable.values;
                    // Groups as shifts[n % len] ^ (2*tagKey + n*tagStep), because + and * bind
                    // before ^.
                    tagCodes[n] = shifter.fromValue((shifts[n % shifts.length] ^ tagKey + tagKey + n * tagStep) + value);
                    n++;
                }
                String tag = new String(tagCodes, 0, n);
                AppLog.trace(tag, message);
                // endIndex is written only after the prefix and tag are built and the trace is
                // logged.
                this.endIndex = endIndex;
                short doneKey = (short) (SeedGenerator.seedInt() ^ 0xffffe485);
                short doneStep = (short) (SeedGenerator.seedInt() ^ 0xffffb09a);
                int[] doneCodes = new int["".length()];
                CodePointReader doneReader = new CodePointReader("");
                int k = 0;
                while (doneReader.hasNext()) {
                    int codePoint = doneReader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    short[] shifts = ShiftTable.values;
                    // Subtracts shifts[k % len] ^ (k*doneStep + doneKey) from each character
                    // value.
                    doneCodes[k] = shifter.fromValue(value - (shifts[k % shifts.length] ^ k * doneStep + doneKey));
                    k++;
                }
                AppLog.fine(tag, new String(doneCodes, 0, k));
                return null;
            }
            case 6: {
                // The cast is unchecked, so a wrong element type is not caught here, only later
                // when elements are read as SessionState4.
                List<SessionState4> items = (List<SessionState4>) args[0]; // 受け取ったリストを使用
                String tag = LabelCodec.decode("", (short) (XorShiftRandom.seed() ^ 0xc36));
                short key = (short) (SplitMixRandom.nextInt() ^ 0x515a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    codes[n] = shifter.fromValue((key ^ n) + shifter.toValue(codePoint));
                    n++;
                }
                String message = new String(codes, 0, n);
                AppLog.trace(tag, message);
                // Stores the list reference between the two logs, and a null list is accepted.
                this.items = items;
                AppLog.fine(tag, message);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Raw entry: callers pass a code and arguments matching the case they need.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public void setItems(List<SessionState4> items) {
        // Passes the list as args[0]. Which case runs depends on the remainder rule in handle.
        this.handle(417192, items);
    }

    public List<SessionState4> getItems() {
        // The result is cast unchecked to the list type. A non-list result throws
        // ClassCastException here, and a null result is returned as null.
        return (List<SessionState4>) this.handle(5421);
    }
}
