/*
 * Holds one mutable string, value, and routes numbered requests through dispatch into executeCase,
 * where each number is reduced by a divisor computed at runtime and the remainder picks a branch.
 * Remainders with no branch here go to AbstractLogger.dispatch. Most branches build log tags and
 * messages piece by piece, some pieces coming from nested dispatch calls with other numbers, write
 * them through AppLog, and return value, a generated string or a DEFAULT constant. The static
 * accessValue reads or writes value on a given instance without going through executeCase.
 */
package app.backup;

public class TextHolder extends AbstractLogger {
    /**
     * Assigned once, in the static initializer, from the key and seed mixed there.
     */
    public static final String tag;
    /**
     * Starts as null. Cases 1 and 6 return it as it stands, and only case 1 logs an extra notice
     * when it is still null.
     */
    public String value = null;

    static {
        int mask = ~1015718220 & 0x4c68ccb6 | ~1281936566 & 0x3c8aa14c;
        int key = (mask | 0x8f1dd8e3) & (~mask | ~-1893869341);
        int seed = KeyStream.getCachedInt();
        // (seed | key) & (~seed | ~key) equals seed ^ key; for example 0b1100 and 0b1010 give
        // 0b0110, and the short cast keeps only the low 16 bits.
        tag = StringDecoder.decode("", (short) ((seed | key) & (~seed | ~key)));
    }

    // 호출 번호에 따라 로그를 남기고 값을 돌려줌
    private Object executeCase(int caseID, Object... args) {
        // The divisor is recomputed from SeedGenerator.seedInt() on every call, so a given caseID
        // reaches the same branch only while that call keeps returning the same value.
        int action = caseID % (0x5404debf ^ SeedGenerator.seedInt());
        Object result;
        switch (action) {
            case 1: {
                // dispatch is overridden to call executeCase, so this nested call re-enters this
                // method with another number, and the cast requires the branch it lands on to
                // yield a String.
                String message = (String) dispatch(438860) + TextDecoder.decode("", (short) (SplitMixRandom.nextInt() ^ 0x200a));
                String logTag = CryptoUtil2.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0x3819), (short) (StateRegister.loadCachedHash() ^ 0x28ce));
                AppLog.trace(logTag, message);
                String current = this.value;
                result = current;
                if (result == null) {
                    AppLog.notice(logTag,
                            (String) dispatch(243812) + CryptoUtil.decodeWithKey("",
                            (short) (StateRegister.loadCachedHash() ^ 0x5cbb), (short) (StateRegister.loadCachedHash() ^ 0x4b75)));
                    // current is set to null here, and StringBuilder.append then writes the text
                    // "null" for it in the final log line.
                    current = null;
                    result = null;
                }
                StringBuilder builder = new StringBuilder().append((String) dispatch(509294));
                short base = (short) (PcgRandom.getSeedInt() ^ 0xffffe52a);
                short step = (short) (PcgRandom.getSeedInt() ^ 0xffffb484);
                int[] codes = new int["".length()];
                CharCursor chars = new CharCursor("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Multiplication binds tighter than ^, so each code is lowered by (count *
                    // step) ^ base; with count 2, step 3 and base 5 the shift is 6 ^ 5 = 3.
                    codes[count] = codec.fromCode(codec.toCode(ch) - (count * step ^ base));
                    count++;
                }
                AppLog.fine(logTag, builder.append(new String(codes, 0, count)).append(current).toString());
                break;
            }
            case 2: {
                short base = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffc4e1);
                short step = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffefcd);
                int[] codes = new int["".length()];
                CharCursor chars = new CharCursor("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    // Because + binds tighter than ^, the key entry is XORed with base + base +
                    // count * step and the result is added to the code. Taking count modulo
                    // keys.length gives every position a key, however long the text is.
                    codes[count] = codec.fromCode((keys[count % keys.length] ^ base + base + count * step) + code);
                    count++;
                }
                result = new String(codes, 0, count);
                break;
            }
            case 3: {
                String prefix = (String) dispatch(222140);
                String suffix = BitStringUtils.unshiftString("", (short) (PcgRandom.getSeedInt() ^ 0xffffe31f),
                        (short) (PcgRandom.getSeedInt() ^ 0xfffff8bd));
                String message = prefix + suffix;
                short base = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9dc0);
                int[] codes = new int["".length()];
                CharCursor chars = new CharCursor("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (base + base + count));
                    count++;
                }
                String logTag = new String(codes, 0, count);
                AppLog.trace(logTag, message);
                AppLog.fine(logTag, (String) dispatch(493040) + suffix);
                // Returns a fixed constant rather than value; suffix is reused in both log lines,
                // so it is decoded only once.
                result = ActionKind3.DEFAULT;
                break;
            }
            case 5: {
                String prefix = (String) dispatch(238394);
                String suffix = ReflectUtil.decode("", (short) (KeyStream.getCachedInt() ^ 0xffffa8fb));
                String message = prefix + suffix;
                short base = (short) (KeyStream.getCachedInt() ^ 0xffff8052);
                short offset = (short) (KeyStream.getCachedInt() ^ 0xffffbfda);
                int[] codes = new int["".length()];
                CharCursor chars = new CharCursor("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(base + count + codec.toCode(ch) + offset);
                    count++;
                }
                String logTag = new String(codes, 0, count);
                AppLog.trace(logTag, message);
                AppLog.fine(logTag, (String) dispatch(167960) + suffix);
                result = ActivityHandle.DEFAULT;
                break;
            }
            case 6: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(493040));
                short base = (short) (StateRegister.loadCachedHash() ^ 0xeff);
                int[] codes = new int["".length()];
                CharCursor chars = new CharCursor("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code is lowered by base ^ count; with base 6 the first three positions
                    // subtract 6, 7 and 4.
                    codes[count] = codec.fromCode(codec.toCode(ch) - (base ^ count));
                    count++;
                }
                String message = builder.append(new String(codes, 0, count)).toString();
                short tagBase = (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff1b3);
                int[] tagCodes = new int["".length()];
                CharCursor tagChars = new CharCursor("");
                int tagCount = 0;
                while (tagChars.hasNext()) {
                    int ch = tagChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    // Here the key entry is XORed with tagBase + tagCount and subtracted, while
                    // the suffix loop below adds its key term instead.
                    tagCodes[tagCount] = codec.fromCode(code - (keys[tagCount % keys.length] ^ tagBase + tagCount));
                    tagCount++;
                }
                String logTag = new String(tagCodes, 0, tagCount);
                AppLog.trace(logTag, message);
                StringBuilder builder1 = new StringBuilder().append((String) dispatch(65018));
                short suffixBase = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffeb99);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixChars = new CharCursor("");
                int suffixCount = 0;
                while (suffixChars.hasNext()) {
                    int ch = suffixChars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short[] keys = KeyTable.keys;
                    suffixCodes[suffixCount] = codec.fromCode((keys[suffixCount % keys.length] ^ suffixBase + suffixBase + suffixCount) + code);
                    suffixCount++;
                }
                AppLog.fine(logTag, builder1.append(new String(suffixCodes, 0, suffixCount)).append(this.value).toString());
                // Returns value after logging it; unlike case 1, a null value gets no separate
                // notice.
                result = this.value;
                break;
            }
            default:
                // The reduced action, not the original caseID, is passed on, so the superclass
                // sees the remainder.
                return super.dispatch(action, args);
        }
        return result;
    }

    // 9: value 읽기, 10: value 쓰기
    public static Object dispatchStatic(int caseID, Object... args) {
        return accessValue(caseID, args);
    }

    /**
     * Uses the same runtime divisor as executeCase. args[0] must be a TextHolder, and for
     * remainder 10 args[1] must be a String or null. Returns the value that was read or written,
     * or null for any other remainder.
     */
    public static Object accessValue(int caseID, Object... args) {
        String value;
        switch (caseID % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 9:
                value = ((TextHolder) args[0]).value;
                break;
            case 10: {
                TextHolder holder = (TextHolder) args[0];
                value = (String) args[1];
                // After the write, the new value itself is returned, so a caller can chain on it.
                holder.value = value;
                break;
            }
            default:
                return null;
        }
        return value;
    }

    @Override
    public Object dispatch(int caseID, Object... args) {
        // The single entry point into the instance cases; nested dispatch calls inside executeCase
        // come back through here too.
        return executeCase(caseID, args);
    }
}
