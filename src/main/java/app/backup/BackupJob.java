/*
 * Holds one TransferState2 and serves four numbered actions on it: create it, push a long into it
 * either directly or parsed from a string, and fetch a logger from the parent class unless the
 * state reports -1. invoke reduces each command to an action number and hands any other action to
 * AbstractDialogHost. The state is null until the create action runs, so the other three actions
 * depend on it having run first. Each action brackets its work with trace and fine log calls.
 */
package app.backup;

public class BackupJob extends AbstractDialogHost {

    // ---- field ----
    public static final String tag3;
    /**
     * Current transfer state; null until action 4 runs, and public, so code outside this class can
     * also replace it.
     */
    public TransferState2          handle;

    // ---- static initializer ----
    static {
        final int seedValue = StateRegister.loadCachedHash();
        final int key2      = (0x2757a22a | 0x85a8fd0) & (~660054570 | ~140152784);
        // (a | b) & (~a | ~b) equals a ^ b, so key2 is the XOR of its two literals and key3 is
        // seedValue ^ key2.
        final int key3      = (seedValue | key2) & (~seedValue | ~key2);
        final int sk1       = ~684986032 & 0x28d46fde | ~685010910 & 0x28d40eb0;
        final int first     = SplitMixRandom.nextInt();
        final int second    = SplitMixRandom.nextInt();
        // Both short arguments are XORs as well, key3 ^ first and second ^ sk1, each cut to its
        // low 16 bits by the cast.
        tag3 = BitStringUtils.unshiftString("",
                (short) (~key3 & first | ~first & key3), (short) ((second | sk1) & (~second | ~sk1)));
    }

    // ---- private method ----
    private Object runAction(int command, Object... args) {
        // The default branch passes the reduced action, not the raw command, to the parent.
        int action = command % (0x5404debf ^ SeedGenerator.seedInt());
        switch (action) {
            case 2:
                return handleParseValue((ActivityHandle)args[0], (String)args[1]);
            case 3:
                return handleGetLogger();
            case 4:
                return handleAcquireHandle();
            case 6:
                return handleSetValue((long)args[0]);
            default:
                return super.invoke(action, args);
        }
    }

    /**
     * Applies value only if nativeHandle is the same object, by reference, that the state returns
     * for command 86693. Returns true once the parsed long is pushed, and false for a different
     * handle or for any exception from parsing or the push, such as NumberFormatException for
     * "12a".
     */
    private boolean handleParseValue(ActivityHandle nativeHandle, String value) {
        final String prefix = ReflectUtil.decodeLabel("", (short)(RandomSeeds.randomInt() ^ 0x6873));
        final String message = new StringBuilder(prefix).append(value).toString();
        short key = (short)(PcgRandom.getSeedInt() ^ 0xffff8baa);
        short offset = (short)(PcgRandom.getSeedInt() ^ 0xffffbef6);
        // decode the log tag
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point moves down by key + index and up by offset; with key 5 and offset 1,
            // the character at index 2 drops by 6.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + offset);
            index++;
        }
        final String tag = new String(codes, 0, index);
        AppLog.trace(tag, message);
        boolean res;
        // handle is dereferenced outside the try, so calling this before action 4 throws
        // NullPointerException instead of returning false.
        if (nativeHandle == (ActivityHandle) handle.dispatch(86693)) {
            try {
                ((Long)TransferState2.dispatchStatic(471376, handle, Long.parseLong(value))).longValue();
                res = true;
            } catch (Exception e) {
                AppLog.warnWithThrowable(
                    tag,
                    ReflectUtil.decodeKey("", (short)(MersenneTwister.nextSeedInt() ^ 0x1845)),
                    e
                );
                res = false;
            }
        } else {
            AppLog.notice(
                tag,
                CryptoUtil.decodeText("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffff849f))
            );
            res = false;
        }
        short shift = (short)(RandomSeeds.randomInt() ^ 0x4f11);
        int[] resultCodes = new int["".length()];
        StringCursor resultCursor = new StringCursor("");
        int resultIndex = 0;
        while (resultCursor.hasNext()) {
            int ch = resultCursor.next();
            CharCodec codec = CharCodec.of(ch);
            resultCodes[resultIndex] = codec.fromCode(shift + resultIndex + codec.toCode(ch));
            resultIndex++;
        }
        final String resultPrefix = new String(resultCodes, 0, resultIndex);
        AppLog.fine(tag, new StringBuilder(resultPrefix).append(res).toString());
        return res;
    }

    private TransferState2 handleAcquireHandle() {
        short key  = (short)(SplitMixRandom.nextInt() ^ 0x5f89);
        short step = (short)(SplitMixRandom.nextInt() ^ 0x4ef3);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // * binds tighter than ^, so this subtracts (index * step) ^ key; index 3, step 2 and
            // key 1 give 6 ^ 1 = 7.
            codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
            index++;
        }
        final String message = new String(codes, 0, index);
        short tagKey  = (short)(SeedGenerator.seedInt() ^ 0xffffcbc1);
        short tagStep = (short)(SeedGenerator.seedInt() ^ 0xfffffad7);
        // decode the log tag
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] table = ShortTable.table;
            // + binds tighter than ^, so this adds table[i % length] ^ (2 * tagKey + tagIndex *
            // tagStep) to code; the modulo goes back to the start of ShortTable once the index
            // passes its length.
            tagCodes[tagIndex] = codec.fromCode((table[tagIndex % table.length] ^ tagKey + tagKey + tagIndex * tagStep) + code);
            tagIndex++;
        }
        final String tag = new String(tagCodes, 0, tagIndex);
        AppLog.trace(tag, message);
        // Each call replaces any earlier state, and the parse, set and logger actions all read
        // this field.
        this.handle = new TransferState2();
        short labelKey   = (short)(MersenneTwister.nextSeedInt() ^ 0x323e);
        short labelShift = (short)(MersenneTwister.nextSeedInt() ^ 0x2a57);
        AppLog.fine(tag, CryptoUtil.decodeWithKey("", labelKey, labelShift) + this.handle);
        return this.handle;
    }

    /**
     * Returns null, after a notice, when the state's command 130041 yields -1; otherwise returns
     * the parent's result for command 363009.
     */
    private AbstractLogger handleGetLogger() {
        final String tag = CodecUtils.decryptSimple("", (short)(RandomSeeds.randomInt() ^ 0x6356));
        short key2 = (short)(SeedGenerator2.nextRandomInt() ^ 0xffffa8d1);
        short seed = (short)(SeedGenerator2.nextRandomInt() ^ 0xfffffa34);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode(key2 + index + codec.toCode(ch) - seed);
            index++;
        }
        final String message = new String(codes, 0, index);
        AppLog.trace(tag, message);
        AbstractLogger logger;
        // The Object result is unboxed to long, so it must be a non-null Long.
        if ((long)TransferState2.dispatchStatic(130041, handle) == -1L) {
            short key  = (short)(SplitMixRandom.nextInt() ^ 0x73c3);
            short step = (short)(SplitMixRandom.nextInt() ^ 0x13d4);
            int[] warnCodes = new int["".length()];
            StringCursor warnCursor = new StringCursor("");
            int warnIndex = 0;
            while (warnCursor.hasNext()) {
                int ch = warnCursor.next();
                CharCodec codec = CharCodec.of(ch);
                warnCodes[warnIndex] = codec.fromCode((warnIndex * step ^ key) + codec.toCode(ch));
                warnIndex++;
            }
            AppLog.notice(tag, new String(warnCodes, 0, warnIndex));
            logger = null;
        } else {
            logger = (AbstractLogger)super.invoke(363009);
        }
        AppLog.fine(tag, message);
        return logger;
    }

    /**
     * Pushes value with the same command 471376 the parse path uses, but without the handle check
     * or the exception catch, and returns this so calls can chain.
     */
    private Object handleSetValue(long value) {
        final String prefix = BitStringUtils.shiftSingle("", (short)(SeedGenerator2.nextRandomInt() ^ 0xffff9b3c));
        final String message = new StringBuilder(prefix).append(value).toString();
        short sk = (short)(RandomSeeds.randomInt() ^ 0xc9e);
        // decode the log tag
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode((sk ^ index) + codec.toCode(ch));
            index++;
        }
        final String tag = new String(codes, 0, index);
        AppLog.trace(tag, message);
        ((Long)TransferState2.dispatchStatic(471376, handle, value)).longValue();
        short a = (short)(PcgRandom.getSeedInt() ^ 0xffffcd0a);
        short b = (short)(PcgRandom.getSeedInt() ^ 0xffffcf6e);
        int[] doneCodes = new int["".length()];
        StringCursor doneCursor = new StringCursor("");
        int doneIndex = 0;
        while (doneCursor.hasNext()) {
            int ch = doneCursor.next();
            CharCodec codec = CharCodec.of(ch);
            doneCodes[doneIndex] = codec.fromCode(a + doneIndex + codec.toCode(ch) + b);
            doneIndex++;
        }
        AppLog.fine(tag, new String(doneCodes, 0, doneIndex));
        return this;
    }

    // ---- public method ----
    @Override
    public Object invoke(int command, Object... args) {
        return runAction(command, args);
    }
}
