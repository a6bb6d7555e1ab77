/*
 * Tracks parsing callbacks to record, on the shared transfer worker, the change between successive
 * integer values under a chosen element, and to test the first text run of another chosen element
 * against a derived string. The Listener2 callbacks and the generic invoke all feed one private
 * dispatch, which picks a branch from the opcode's remainder by a seed-derived divisor. Branches
 * share the flags and lastValue: case 521 arms awaitingStart before case 1 can record a delta, and
 * case 489 sets matched before case 3109 can set flagged. Most branches write a trace entry, call
 * context.dispatch2, then write a fine entry.
 */
package app.backup;

/**
 * バックアップ用ハンドラ
 *
 */
public class BackupXmlHandler implements Listener2 {
    /**
     * Built once by the static initializer from a per-character transform keyed by SeedGenerator2
     * and KeyTable.
     */
    public static final String NAME;
    /**
     * Worker whose valueDelta and deltaCount this handler writes and whose dispatch2 most branches
     * call.
     */
    public final AbstractTransferWorker context;

    /**
     * Set by case 521 when the element name matches; case 1 clears it after recording one delta.
     */
    public boolean awaitingStart;
    /**
     * Set by case 489 from a name comparison and cleared by case 484; it gates the check in case
     * 3109 and is what case 3 returns.
     */
    public boolean matched;
    /**
     * Set true on the first qualifying run in case 3109 and never reset in this class, so that
     * check runs at most once per instance.
     */
    public boolean checked;
    /**
     * Result of the one-time check; case 4934 clears it and case 2 returns it.
     */
    public boolean flagged;
    /**
     * Previous value recorded by case 1; only updated inside that guarded block, so values
     * arriving while not armed do not move the baseline.
     */
    public int lastValue;

    static {
        // 名前文字列を復号する
        int mask = (0x6b2ef610 | 0x119c3651) & (~1798239760 | ~295450193);
        short key = (short) (SeedGenerator2.nextRandomInt() ^ (~2058551241 & mask | ~mask & 0x7ab2ffc9));
        int[] codes = new int["".length()];
        CodeReader reader = new CodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // The index wraps modulo the table length, so KeyTable.keys must be non-empty or %
            // throws ArithmeticException.
            short tableKey = keys[index % keys.length];
            int doubled = key + key;
            int offset = (doubled & index) + (doubled | index);
            // (a | b) & (~a | ~b) equals a ^ b; for tableKey 5 and offset 3 this is 7 & ~1 = 6,
            // which is 5 ^ 3.
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            codes[index] = codec.encode((mixed & code) + (mixed | code));
            index++;
        }
        NAME = new String(codes, 0, index);
    }

    /**
     * Every flag starts false and lastValue starts at zero, so no delta is recorded until case 521
     * arms the handler.
     */
    public BackupXmlHandler(AbstractTransferWorker context) {
        this.context = context;

        this.awaitingStart = false;
        this.matched = false;
        this.checked = false;
        this.flagged = false;

        this.lastValue = 0;
    }

    /**
     * Only cases 2 and 3 return a non-null Boolean; every other branch returns null, and an
     * unmatched remainder returns null at once.
     */
    private Object dispatch(int op,Object... values) {
        Boolean result = null;
        // The public entry points pass large constants, and the branch reached is their remainder
        // by this divisor.
        switch (op % (0X5404DEBF^SwitchSeed.seedInt())) {
            case 1: {
                String name = (String) values[0];
                // values[1] is unboxed to int and throws ClassCastException if another type was
                // passed.
                int data = (int) values[1];

                context.dispatch2(200469);

                // 開始待ちで差分が未設定なら、前回値との差分を記録する
                if (awaitingStart && context.valueDelta == 0L) {
                    awaitingStart = false;
                    context.deltaCount += 1L;
                    context.valueDelta = data - lastValue;
                    lastValue = data;
                }
                break;
            }
            case 2: {
                result = flagged;
                break;
            }
            case 3: {
                result = matched;
                break;
            }
            case 257: {
                int mode = (int) values[0];
                char[] chars = (char[]) values[1];
                int start = (int) values[2];
                int length = (int) values[3];

                // ログ用の文字列を復号する
                short tagKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x4da3);
                short tagStep = (short) (SeedGenerator2.nextRandomInt() ^ 0x2ac3);
                int[] tagCodes = new int["".length()];
                CodeReader tagReader = new CodeReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Since * binds tighter than ^, each code has (index * step) ^ key subtracted.
                    tagCodes[tagIndex] = codec.encode(codec.decode(ch) - (tagIndex * tagStep ^ tagKey));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                short messageKey = (short) (MaskSeed.getSeedInt() ^ 0xffffbdd9);
                short messageStep = (short) (MaskSeed.getSeedInt() ^ 0xfffffb0f);
                int[] messageCodes = new int["".length()];
                CodeReader messageReader = new CodeReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int code = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Since + binds tighter than ^, the table entry is XORed with 2 * key + index
                    // * step and the result is added to the code.
                    messageCodes[messageIndex] = codec.encode((keys[messageIndex % keys.length] ^ messageKey + messageKey + messageIndex * messageStep) + code);
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                // The same tag and message are logged at trace level before the worker call and at
                // fine level after it.
                AppLog.trace(logTag,logMessage);

                context.dispatch2(411771);

                AppLog.fine(logTag,logMessage);
                break;
            }
            case 300: {
                int mode = (int) values[0];
                String name = (String) values[1];

                String logTag = TextDecoder.decodePair("", (short) (OffsetSeed.nextInt() ^ 0x22d9), (short) (OffsetSeed.nextInt() ^ 0xd84));
                short messageKey = (short) (SwitchSeed.seedInt() ^ 0xffffc683);
                short messageStep = (short) (SwitchSeed.seedInt() ^ 0xffff891a);
                int[] messageCodes = new int["".length()];
                CodeReader messageReader = new CodeReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Each code gets (index * step) ^ key added.
                    messageCodes[messageIndex] = codec.encode((messageIndex * messageStep ^ messageKey) + codec.decode(ch));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.trace(logTag,logMessage);

                context.dispatch2(444279);

                AppLog.fine(logTag,logMessage);
                break;
            }
            case 484: {
                String name = (String) values[0];
                long ar = (long) values[1];
                char[] chars = (char[]) values[2];
                int length = (int) values[3];

                short tagKey = (short) (ShiftSeed.nextSeedInt() ^ 0xfffff8cb);
                short tagOffset = (short) (ShiftSeed.nextSeedInt() ^ 0xffffeaa5);
                int[] tagCodes = new int["".length()];
                CodeReader tagReader = new CodeReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Each code has key + index subtracted and offset added.
                    tagCodes[tagIndex] = codec.encode(codec.decode(ch) - (tagKey + tagIndex) + tagOffset);
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                String logMessage = ReflectUtil.decodeId("", (short) (SwitchSeed.seedInt() ^ 0xffff855b));

                AppLog.trace(logTag,logMessage);

                context.dispatch2(368427);

                // Cleared after the worker call, so later text runs skip the check in case 3109
                // until case 489 matches again.
                this.matched = false;

                AppLog.fine(logTag,logMessage);
                break;
            }
            case 489: {
                String name = (String) values[0];
                long ar = (long) values[1];
                char[] chars = (char[]) values[2];
                int length = (int) values[3];

                String logTag = ReflectUtil.decodeId2("", (short) (OffsetSeed.nextInt() ^ 0x1c3d));
                String logMessage = StringDecryptor.decodeWithKey("", (short) (OffsetSeed.nextInt() ^ 0x3bb8), (short) (OffsetSeed.nextInt() ^ 0x2e2c));

                AppLog.trace(logTag,logMessage);

                context.dispatch2(195051);

                // Any other name sets matched to false, and a null name throws
                // NullPointerException.
                matched = name.equals(ShiftTable.decode("", (short) (MaskSeed.getSeedInt() ^ 0xffffa375)));
                AppLog.fine(logTag,logMessage);
                break;
            }
            case 521: {
                String name = (String) values[0];

                short tagKey = (short) (KeyStream.getCachedInt() ^ 0xefa);
                int[] tagCodes = new int["".length()];
                CodeReader tagReader = new CodeReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int code = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // The table entry is XORed with key + index and the result is subtracted from
                    // the code.
                    tagCodes[tagIndex] = codec.encode(code - (keys[tagIndex % keys.length] ^ tagKey + tagIndex));
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                short messageKey = (short) (MaskSeed.getSeedInt() ^ 0xffff9bce);
                int[] messageCodes = new int["".length()];
                CodeReader messageReader = new CodeReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int code = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // The table entry is XORed with 2 * key + index and the result is added to the
                    // code.
                    messageCodes[messageIndex] = codec.encode((keys[messageIndex % keys.length] ^ messageKey + messageKey + messageIndex) + code);
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.trace(logTag,logMessage);

                // 差分をリセットする
                context.valueDelta = 0L;

                // valueDelta is zeroed before the worker call because case 1 records only while it
                // is zero; a leftover delta would block the next recording.
                context.dispatch2(476787);

                short valueKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x44b7);
                short valueOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xc0e);
                int[] valueCodes = new int["".length()];
                CodeReader valueReader = new CodeReader("");
                int valueIndex = 0;
                while (valueReader.hasNext()) {
                    int ch = valueReader.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Each code has key + index and then offset subtracted.
                    valueCodes[valueIndex] = codec.encode(codec.decode(ch) - (valueKey + valueIndex) - valueOffset);
                    valueIndex++;
                }
                // Arms only for the matching name; any other name disarms, so a value under
                // another element is never recorded.
                this.awaitingStart = name.equals(new String(valueCodes, 0, valueIndex));

                AppLog.fine(logTag,logMessage);
                break;
            }
            case 1149: {
                String name = (String) values[0];
                int data = (int) values[1];

                String logTag = CryptoUtil.decryptString("", (short) (MaskSeed.getSeedInt() ^ 0xffff97fc));
                short messageKey = (short) (OffsetSeed.nextInt() ^ 0x63b);
                int[] messageCodes = new int["".length()];
                CodeReader messageReader = new CodeReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    // Each code gets key + index added.
                    messageCodes[messageIndex] = codec.encode(messageKey + messageIndex + codec.decode(ch));
                    messageIndex++;
                }
                String logMessage = new String(messageCodes, 0, messageIndex);
                AppLog.trace(logTag,logMessage);

                // Re-enters through invoke with another opcode, passing name and data on, so the
                // two log entries wrap that branch's effects.
                invoke(471367, name, data);

                AppLog.fine(logTag,logMessage);
                break;
            }
            case 1192: {
                String logTag = XorDecoder.decodeWithKey("", (short) (RandomSeeds.randomInt() ^ 0xffffee0d), (short) (RandomSeeds.randomInt() ^ 0xfffffc7e));
                String logMessage = ReflectUtil.decodeLabel("", (short) (SwitchSeed.seedInt() ^ 0xffffcbdd));
                AppLog.trace(logTag,logMessage);

                // This branch only logs and forwards to the worker.
                context.dispatch2(113781);

                AppLog.fine(logTag,logMessage);
                break;
            }
            case 3109: {
                int mode = (int) values[0];
                char[] chars = (char[]) values[1];
                int start = (int) values[2];
                int length = (int) values[3];


                context.dispatch2(520131);

                // 一致済みで未チェックの場合のみ、最初の値を一度だけ判定する
                if(!checked && matched && mode == 0){

                    checked = true;

                    // A run of any other length sets flagged false, and because checked is already
                    // true, a later run is never tested.
                    if(length == 4){

                        // Throws StringIndexOutOfBoundsException if start and length fall outside
                        // chars.
                        String s = new String(chars, start, length);
                        this.flagged = s.equals(StringDecryptor.decodeString("", (short) (KeyStream.getCachedInt() ^ 0x5c11)));
                    }else{
                        this.flagged = false;
                    }
                }
                break;
            }
            case 4934: {
                String logTag = CryptoUtil.decryptBytes("", (short) (MaskSeed.getSeedInt()^0xffff9837), (short) (MaskSeed.getSeedInt()^0xffffa46b));
                String logMessage = XorDecoder.decode("", (short) (MaskSeed.getSeedInt() ^ 0xffffb3ec));
                AppLog.trace(logTag,logMessage);

                context.dispatch2(216723);

                // Cleared after the worker call, so case 2 reports false until the one-time check
                // sets it again.
                flagged = false;

                AppLog.fine(logTag,logMessage);
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    @Override
    public Object invoke(int op, Object... values) {
        return dispatch(op,values);
    }

    @Override
    public void onValue(String tag, int data) {
        // The tag and value are boxed into values in the order case 1 and case 1149 read them.
        dispatch(217869,tag,data);
    }


    @Override
    public void endDocument() {
        // Carries no arguments, so only branches that read none can be reached safely from here.
        dispatch(114970);
    }


    @Override
    public void startDocument() {
        dispatch(514226);
    }
}
