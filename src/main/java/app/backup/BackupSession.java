/*
 * Keeps a TextHolder as session state and answers integer-coded requests about it, handing codes
 * it does not handle to the AbstractDialogHost superclass. invoke forwards to handle, which takes
 * the request code modulo a divisor from SeedGenerator.seedInt() and switches on the remainder.
 * One branch creates a fresh TextHolder and returns it. Another stores a string in the current
 * holder and returns this session, and a third stores the string only when a given ActivityHandle
 * is the one the holder reports. A fourth returns a logger from the superclass only when the
 * holder yields a non-null string. sessionState stays null until the creating branch runs, and the
 * comparing branch calls a method on it directly.
 */
package app.backup;

public class BackupSession extends AbstractDialogHost {
    /**
     * Computed once when the class loads, from a decoded string whose key combines KeyStream and
     * RandomSeeds values.
     */
    public static final String logTag;
    /**
     * Replaced wholesale by the creating branch, so any reference to an earlier holder kept
     * elsewhere is not updated.
     */
    public TextHolder sessionState;

    static {
        int key = KeyStream.getCachedInt() ^ 0x15cf9625;
        int seed = RandomSeeds.randomInt();
        // (seed | key) & (~seed | ~key) keeps bits set in exactly one operand, which is seed ^
        // key; e.g. seed 1100b and key 1010b give 1110b & 0111b = 0110b. The cast then keeps the
        // low 16 bits.
        logTag = CryptoUtil2.decodeString("", (short) ((seed | key) & (~seed | ~key)));
    }

    private Object handle(int requestCode, Object... params) {
        int dis = 0x5404debf ^ SeedGenerator.seedInt();
        // Remainders other than 2, 3, 4 and 6 go to super.invoke with this reduced value, not with
        // the original requestCode.
        int param = requestCode % dis;
        switch (param) {
            case 2: {
                // params[0] must be an ActivityHandle and params[1] a String. A wrong type throws
                // ClassCastException, and fewer than two elements throw
                // ArrayIndexOutOfBoundsException.
                ActivityHandle activityHandle = (ActivityHandle) params[0];
                String value = (String) params[1];
                String prefix = StringDecoder.decodeShifted("", (short) (KeyStream.getCachedInt() ^ 0xfffffa74));
                String message = prefix + value;
                short key1 = (short) (RandomSeeds.randomInt() ^ 0x40e);
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x67e5);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key1 + count) - key2);
                    count++;
                }
                String tag = new String(codes, 0, count);
                AppLog.trace(tag, message);
                // This is reference equality: it matches only when the holder returns this very
                // ActivityHandle object, not an equal one.
                boolean matches = activityHandle == ((ActivityHandle) this.sessionState.dispatch(227561));
                if (matches) {
                    // The value is handed to the holder only on a match. Otherwise a notice is
                    // logged and nothing is stored.
                    String saved = (String) TextHolder.dispatchStatic(379270, this.sessionState, value);
                } else {
                    short key3 = (short) (SeedGenerator.seedInt() ^ 0xfffffd03);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasMore()) {
                        int ch = reader2.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes2[count2] = codec.fromCode(key3 + key3 + key3 + count2 + codec.toCode(ch));
                        count2++;
                    }
                    AppLog.notice(tag, new String(codes2, 0, count2));
                }
                String resultPrefix = BackupUtils.decodeOffset("", (short) (PcgRandom.getSeedInt() ^ 0xffffae18), (short) (PcgRandom.getSeedInt() ^ 0xffffe9f9));
                // The result is logged before it is returned boxed, so callers receive a Boolean
                // object and must unbox it.
                AppLog.fine(tag, resultPrefix + matches);
                return Boolean.valueOf(matches);
            }
            case 3: {
                short key = (short) (KeyStream.getCachedInt() ^ 0xfffff644);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key + count));
                    count++;
                }
                String tag = new String(codes, 0, count);
                short key2 = (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd5dd);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes2[count2] = codec.fromCode(key2 + key2 + count2 + codec.toCode(ch));
                    count2++;
                }
                String message = new String(codes2, 0, count2);
                AppLog.trace(tag, message);
                AbstractLogger loader;
                // If the holder answers null to this query, a notice is logged and null is
                // returned without consulting the superclass.
                if ((String) TextHolder.dispatchStatic(140877, this.sessionState) == null) {
                    short key3 = (short) (SeedSource.current() ^ 0x2830);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int count3 = 0;
                    while (reader3.hasMore()) {
                        int ch = reader3.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes3[count3] = codec.fromCode(key3 + count3 + codec.toCode(ch));
                        count3++;
                    }
                    AppLog.notice(tag, new String(codes3, 0, count3));
                    loader = null;
                } else {
                    // Calls the superclass with a fixed code and no arguments and casts the
                    // result, so that call must yield an AbstractLogger or null.
                    loader = (AbstractLogger) super.invoke(151707);
                }
                AppLog.fine(tag, message);
                return loader;
            }
            case 4: {
                short key = (short) (SeedSource.current() ^ 0x3c85);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + key + count));
                    count++;
                }
                String message = new String(codes, 0, count);
                String tag = CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xfffff66e), (short) (SeedGenerator2.nextRandomInt() ^ 0xffff821f));
                AppLog.trace(tag, message);
                // Any previous holder is discarded for a new TextHolder, and the object returned
                // below is the one now stored in the field.
                this.sessionState = new TextHolder();
                short key1 = (short) (RandomSeeds.randomInt() ^ 0x4264);
                short key2 = (short) (RandomSeeds.randomInt() ^ 0x187d);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasMore()) {
                    int ch = reader2.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Multiplication binds tighter than XOR, so the shift is (count2 * key2) ^
                    // key1; e.g. key1 5, key2 3 and position 2 give 6 ^ 5 = 3.
                    codes2[count2] = codec.fromCode((count2 * key2 ^ key1) + codec.toCode(ch));
                    count2++;
                }
                String resultPrefix = new String(codes2, 0, count2);
                AppLog.fine(tag, resultPrefix + this.sessionState);
                return this.sessionState;
            }
            case 6: {
                // params[0] must be a String. It is stored with the same holder code the comparing
                // branch uses on a match, but here no handle check is made.
                String value = (String) params[0];
                short key1 = (short) (KeyStream.getCachedInt() ^ 0xffffeb4e);
                short key2 = (short) (KeyStream.getCachedInt() ^ 0xfffff363);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (count * key2 ^ key1));
                    count++;
                }
                String prefix = new String(codes, 0, count);
                String message = prefix + value;
                String tag = BackupUtils.decodeMixed("", (short) (StateRegister.loadCachedHash() ^ 0x2aef), (short) (StateRegister.loadCachedHash() ^ 0x408e));
                AppLog.trace(tag, message);
                String saved = (String) TextHolder.dispatchStatic(379270, this.sessionState, value);
                AppLog.fine(tag, CryptoUtil.decodeWithKey("", (short) (SeedGenerator.seedInt() ^ 0xffffdbf2), (short) (SeedGenerator.seedInt() ^ 0xffffcf3e)));
                // Returning this session lets the caller chain further requests on it.
                return this;
            }
            default:
                return super.invoke(param, params);
        }
    }

    @Override
    public Object invoke(int requestCode, Object... params) {
        // Every request made through the public entry point passes through handle first, and only
        // the unmatched codes reach the superclass.
        return handle(requestCode, params);
    }
}
