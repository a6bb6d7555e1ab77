/*
 * Logs status messages and returns a fixed value for each handled selector. dispatch routes to
 * resolveLogging, which reduces the selector modulo a runtime value. Cases 1, 3 and 5 build a
 * message from a prefix obtained by re-entering dispatch with another selector plus a suffix built
 * locally. They log it at trace level, then log a second line at fine level with a different
 * prefix from dispatch but the same suffix. Case 2 only builds and returns a string. Any other
 * selector goes to the parent's dispatch. NAME is built once, at class load.
 */
package app.backup;

/**
 * Writes status messages to the log through the inherited dispatcher.
 */
public class StatusLogger extends AbstractLogger {
    public static final String NAME;

    static {
        int mask = (~1813568169 & 0x4f4e6207 | ~1330536967 & 0x6c18daa9) ^ 0xdca97e95;
        int seedMask = HashSeed.get() ^ 0xa588f6ae;
        int seed = PcgRandom.getSeedInt();
        // The first key uses (seed | mask) & (~seed | ~mask), which equals seed ^ mask.
        NAME = BackupUtils.decodeMixed("", (short) ((seed | mask) & (~seed | ~mask)),
                (short) (PcgRandom.getSeedInt() ^ seedMask));
    }

    private Object resolveLogging(int i, Object... os) {
        int selector = i % (0x5404debf ^ SeedGenerator.seedInt());
        Object result;
        switch (selector) {
            case 1: {
                // The re-entrant dispatch call must yield a String, because it is cast before
                // being appended.
                StringBuilder builder = new StringBuilder().append((String) dispatch(530966));
                short key1 = (short) (KeyStream.getCachedInt() ^ 0xffff9fd8);
                short key2 = (short) (KeyStream.getCachedInt() ^ 0xffff9a12);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // This groups as code - ((index * key2) ^ key1). For example, with index 2,
                    // key2 3 and key1 5, it subtracts 6 ^ 5 = 3.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (index * key2 ^ key1));
                    index++;
                }
                String suffix = new String(codes, 0, index);
                String message = builder.append(suffix).toString();
                String tag = MediaClient.decodeKey("", (short) (KeyStream.getCachedInt() ^ 0xffff8e4d),
                        (short) (KeyStream.getCachedInt() ^ 0xffff813b));
                // ログ出力
                AppLog.trace(tag, message);
                // The fine line differs from the trace line only in its prefix, because the suffix
                // is reused.
                AppLog.fine(tag, (String) dispatch(113780) + suffix);
                result = "";
                break;
            }
            case 2: {
                short key1 = (short) (StateRegister.loadCachedHash() ^ 0x518e);
                short key2 = (short) (StateRegister.loadCachedHash() ^ 0xcfd);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.values;
                    // Here ^ binds more loosely than + and *, so this subtracts table[index %
                    // table.length] ^ (index * key2 + key1) from the code.
                    codes[index] = codec.fromCode(code - (table[index % table.length] ^ index * key2 + key1));
                    index++;
                }
                result = new String(codes, 0, index);
                break;
            }
            case 3: {
                String prefix = (String) dispatch(162542);
                String suffix = BackupUtils.decodeSingle("", (short) (RuntimeSeed.get() ^ 0x4bc2));
                // The same suffix object ends both the trace message and the fine message below.
                String message = prefix + suffix;
                short key = (short) (RuntimeSeed.get() ^ 0x1531);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The tag adds key ^ index to each code, so the offset changes from one
                    // position to the next.
                    codes[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
                    index++;
                }
                String tag = new String(codes, 0, index);
                // ログ出力
                AppLog.trace(tag, message);
                AppLog.fine(tag, (String) dispatch(335918) + suffix);
                result = ActionKind3.DEFAULT;
                break;
            }
            case 5: {
                StringBuilder builder = new StringBuilder().append((String) dispatch(119198));
                short key1 = (short) (MixSeed.get() ^ 0xffffa29d);
                short key2 = (short) (MixSeed.get() ^ 0xffffbf39);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Both keys and the index are added to each code.
                    codes[index] = codec.fromCode(key1 + index + codec.toCode(ch) + key2);
                    index++;
                }
                String suffix = new String(codes, 0, index);
                String message = builder.append(suffix).toString();
                short tagKey = (short) (MixSeed.get() ^ 0xffffe6ee);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int ch = tagIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // This subtracts tagKey ^ tagIndex from each code.
                    tagCodes[tagIndex] = codec.fromCode(codec.toCode(ch) - (tagKey ^ tagIndex));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                // ログ出力
                AppLog.trace(tag, message);
                AppLog.fine(tag, (String) dispatch(455114) + suffix);
                result = ActivityHandle.STATUS;
                break;
            }
            default:
                // The parent receives the reduced selector, not the original i.
                return super.dispatch(selector, os);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return resolveLogging(i, os);
    }
}
