/*
 * Static byte and text helpers selected by number through runCodec. They cover hex encoding (case
 * 4), decoding bytes with a charset (case 3), decode-then-split (case 5), and prefix tests on a
 * ByteBuffer (case 6) or a byte array (case 7). Most cases build a tag and message and bracket
 * their work with AppLog.trace and AppLog.fine. Every such message starts with logPrefix, which
 * the static block fills once at class load. Case 5 reaches the decoding step by calling runCodec
 * recursively.
 */
package app.backup;

import java.nio.ByteBuffer;

public class StringCodec2 {

    /**
     * logPrefix is reassigned in the static block below, which runs after emptyValue's initializer
     * because static initializers run in textual order.
     */
    public static String logPrefix = "";

    public static final String emptyValue = CryptoUtil2.decodeWithKeys(
            "",
            (short)(15677 ^ BitKeys.nextSeedInt()),
            (short)(32533 ^ BitKeys.nextSeedInt()));

    static {
        short key1 = (short)(30991 ^ BitKeys.nextSeedInt());
        short key2 = (short)(6441 ^ BitKeys.nextSeedInt());
        int[] buf = new int["".length()];
        CharReader reader = new CharReader("");
        int idx = 0;
        while (reader.hasMore()) {
            int c = reader.nextChar();
            CodeTable table = CodeTable.forCode(c);
            // Multiplication binds tighter than XOR, so the shift is (idx*key2) ^ key1. For
            // example, idx 2, key2 3 and key1 1 give 6 ^ 1 = 7.
            buf[idx] = table.mapOut((idx * key2 ^ key1) + table.mapIn(c));
            idx++;
        }
        logPrefix = new String(buf, 0, idx);
    }

    public static Object runCodec(int method, Object... args) {
        // Remainders other than 3 through 7 fall to default and return null.
        switch (method % (1409605311 ^ SeedGenerator.seedInt())) {
            case 4: {
                byte[] data = (byte[]) args[0];
                if (data == null) {
                    // A null array yields an empty string rather than an exception.
                    return "";
                }

                int[] values = new int[data.length];
                StringBuilder result = new StringBuilder();
                int i = 0;

                while (i < data.length) {
                    // Masking with 0xff turns a signed byte into 0 to 255, so -1 prints as "ff"
                    // instead of a sign-extended int.
                    values[i] = data[i] & 0xff;
                    // Single hex digits get a leading pad
                    if (values[i] <= 0xf) {
                        // Integer.toHexString gives one digit for values 0 to 15 (0x0a becomes
                        // "a"). The pad is appended only in that case, to line up with the
                        // two-digit bytes.
                        String pad = CryptoUtil.decodeWithKey(
                                "",
                                (short)(62562 ^ SeedGenerator.seedInt()),
                                (short)(49381 ^ SeedGenerator.seedInt()));
                        result.append(pad);
                    }

                    result.append(Integer.toHexString(values[i]));
                    i++;
                }

                return result.toString();
            }
            case 5: {
                byte[] data = (byte[]) args[0];
                String delimiter = (String) args[1];

                String prefix = logPrefix;
                StringBuilder builder = new StringBuilder().append(prefix);
                short key = (short)(12331 ^ StateRegister.loadCachedHash());

                String msg;
                {
                    int[] buf = new int["".length()];
                    CharReader reader = new CharReader("");
                    int idx = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // Each character is shifted down by 2*key + idx.
                        buf[idx] = table.mapOut(table.mapIn(c) - (key + key + idx));
                        idx++;
                    }
                    msg = new String(buf, 0, idx);
                }
                String startMsg = builder.append(msg).toString();

                String tag = TextDecoder.decodeWithShift("", (short)(34699 ^ KeySource.currentKey()));
                AppLog.trace(tag, startMsg);

                String charsetName;
                {
                    short key1 = (short)(13545 ^ StateRegister.loadCachedHash());
                    short key2 = (short)(10982 ^ StateRegister.loadCachedHash());
                    int[] buf = new int["".length()];
                    CharReader reader = new CharReader("");
                    int idx = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        buf[idx] = table.mapOut(key1 + idx + table.mapIn(c) + key2);
                        idx++;
                    }
                    charsetName = new String(buf, 0, idx);
                }

                // The recursive call passes the bytes and the derived charset name and casts the
                // result to String. String.split treats delimiter as a regular expression and
                // drops trailing empty fields.
                String[] result = ((String) runCodec(249231, data, charsetName)).split(delimiter);
                AppLog.fine(tag, prefix + msg);
                return result;
            }
            case 6: {
                ByteBuffer buffer = (ByteBuffer) args[0];
                byte[] target = (byte[]) args[1];

                // The comparison uses limit, not remaining, and reads with absolute get(i) from
                // index 0. It therefore ignores the buffer's position and does not move it.
                int lenA = buffer.limit();
                int lenB = target.length;

                String msg = BackupUtils.decodeSingle("", (short)(30631 ^ RandomSeeds.randomInt()));
                String tag = CryptoUtil2.decodeWithKey("", (short)(48463 ^ SeedGenerator.seedInt()));

                // A buffer shorter than the target cannot start with it. For example, limit 4
                // against a 5-byte target returns false at once.
                if (lenA < lenB) {
                    AppLog.fine(tag, logPrefix + msg);
                    return false;
                }

                int i = 0;
                while (true) {
                    if (i >= target.length) {
                        break;
                    }

                    byte current = buffer.get(i);
                    if (current != target[i]) {
                        AppLog.fine(tag, logPrefix + msg);
                        return false;
                    }
                    i++;
                }

                AppLog.fine(tag, logPrefix + msg);
                // An empty target skips the loop and returns true.
                return true;
            }
            case 7: {
                byte[] a = (byte[]) args[0];
                byte[] b = (byte[]) args[1];

                String prefix = logPrefix;
                StringBuilder builder = new StringBuilder().append(prefix);
                short key = (short)(3287 ^ StateRegister.loadCachedHash());

                String msg;
                {
                    int[] buf = new int["".length()];
                    CharReader reader = new CharReader("");
                    int idx = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        int mapped = table.mapIn(c);
                        // Addition binds tighter than XOR, so the table entry is XORed with 2*key
                        // + idx before mapped is added.
                        buf[idx] = table.mapOut((ShortTable.keyTable[idx % ShortTable.keyTable.length] ^ key + key + idx) + mapped);
                        idx++;
                    }
                    msg = new String(buf, 0, idx);
                }
                String startMsg = builder.append(msg).toString();

                String tag;
                {
                    short key1 = (short)(2136 ^ StateRegister.loadCachedHash());
                    short key2 = (short)(11692 ^ StateRegister.loadCachedHash());
                    int[] buf = new int["".length()];
                    CharReader reader = new CharReader("");
                    int idx = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        buf[idx] = table.mapOut(table.mapIn(c) - (key1 + idx) - key2);
                        idx++;
                    }
                    tag = new String(buf, 0, idx);
                }
                AppLog.trace(tag, startMsg);
                int lenA = a.length;
                int lenB = b.length;

                // Case 7 is the byte-array form of case 6: true only if every byte of b matches
                // the same index of a. An empty b gives true.
                if (lenA < lenB) {
                    AppLog.fine(tag, prefix + msg);
                    return false;
                }

                int i = 0;
                while (true) {
                    if (i >= b.length) {
                        break;
                    }
                    if (a[i] != b[i]) {
                        AppLog.fine(tag, logPrefix + msg);
                        return false;
                    }
                    i++;
                }

                AppLog.fine(tag, logPrefix + msg);
                return true;
            }
            case 3: {
                byte[] d = (byte[]) args[0];
                String cs = (String) args[1];

                String prefix = logPrefix;
                StringBuilder builder = new StringBuilder().append(prefix);

                String msg;
                {
                    short key1 = (short)(25528 ^ SplitMixRandom.nextInt());
                    short key2 = (short)(14355 ^ SplitMixRandom.nextInt());
                    int[] buf = new int["".length()];
                    CharReader reader = new CharReader("");
                    int idx = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // The shift is (idx*key2) ^ key1 and is subtracted, the reverse of the
                        // static block's addition.
                        buf[idx] = table.mapOut(table.mapIn(c) - (idx * key2 ^ key1));
                        idx++;
                    }
                    msg = new String(buf, 0, idx);
                }
                String startMsg = builder.append(msg).toString();

                String tag;
                {
                    short key1 = (short)(11877 ^ RandomSeeds.randomInt());
                    short key2 = (short)(14790 ^ RandomSeeds.randomInt());
                    int[] buf = new int["".length()];
                    CharReader reader = new CharReader("");
                    int idx = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        int mapped = table.mapIn(c);
                        // The cycling ShortTable entry is XORed with 2*key1 + idx*key2 before the
                        // character value is added.
                        buf[idx] = table.mapOut((ShortTable.keyTable[idx % ShortTable.keyTable.length] ^ key1 + key1 + idx * key2) + mapped);
                        idx++;
                    }
                    tag = new String(buf, 0, idx);
                }
                AppLog.trace(tag, startMsg);
                String result;
                // new String(byte[], String) throws UnsupportedEncodingException for an unknown
                // charset name. The catch logs the error and returns an empty string, so callers
                // cannot tell a failure from empty input.
                try {
                    result = new String(d, cs);
                } catch (Exception e) {
                    String errorPrefix = logPrefix;
                    AppLog.error(tag, errorPrefix + msg, e);
                    AppLog.fine(tag, errorPrefix + msg);
                    return "";
                }
                AppLog.fine(tag, prefix + msg);
                return result;
            }
            default: {
                return null;
            }
        }
    }
}
