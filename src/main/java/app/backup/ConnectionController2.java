/*
 * Manages a direct-transfer session through a DirectTransferTask held in sessionManager. invoke
 * passes every call to execute, which handles remainders 2, 3, 4, 6 and 7 and forwards all others
 * to the dialog-host superclass. Case 4 creates a new session object. Cases 6 and 7 store a
 * connection type and a channel type on it, and case 2 derives both from a service name when the
 * activity handle matches the session's. Case 3 checks that both values are set before it asks the
 * superclass for a result. Case 2 calls sessionManager.dispatch directly, so case 4 must have run
 * before it.
 */
package app.backup;

public class ConnectionController2 extends AbstractDialogHost {

    /**
     * Assigned only in the static block below, so it is fixed once the class has loaded.
     */
    public static final String LOG_TAG;

    /**
     * Replaced each time remainder 4 is handled. Cases 2, 3, 6 and 7 read or update whichever
     * instance is current.
     */
    public DirectTransferTask sessionManager;

    static {
        int seed = SeedGenerator2.nextRandomInt();
        // 0xa63882cf is the bitwise complement of ~-1506245937. The bracketed term therefore takes
        // seed's bits where the first mask is 1 and the inverted bits elsewhere, which equals
        // ~(seed ^ first mask).
        short key = (short) (SplitMixRandom.nextInt() ^ (~-1506245937 & seed | ~seed & 0xa63882cf));
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasMore()) {
            int c = reader.nextChar();
            CodeTable table = CodeTable.forCode(c);
            int value = table.mapIn(c);
            short[] keys = KeyTable.keys;
            short mask = keys[length % keys.length];
            // This uses the identity (a & b) + (a | b) = a + b. For example, key 5 and length 3
            // give 1 + 7 = 8 = 5 + 3.
            int sum = (key & length) + (key | length);
            // This form equals sum ^ mask, so each character's value is reduced by the KeyTable
            // entry XOR (key + position).
            codes[length] = table.mapOut(value - (~sum & mask | ~mask & sum));
            // length + 1 をビット演算で計算
            int carry = 1;
            // Worked example for length 3 (binary 011): the first pass gives partial 010 and carry
            // 010. The second gives 000 and carry 100, and the third gives 100 and carry 0, so
            // length becomes 4.
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        LOG_TAG = new String(codes, 0, length);
    }

    private Object execute(int i, Object... os) {
        // The remainder is computed once. The default branch forwards r, not the original i, to
        // the superclass.
        final int r = i % (0x5404debf ^ SeedGenerator.seedInt());
        Object s;
        switch (r) {
            case 2:
                {
                    // 転送先の情報セット
                    ActivityHandle currentActivityHandle = (ActivityHandle) os[0];
                    String requestServiceName = (String) os[1];
                    short key = (short) (SeedGenerator.seedInt() ^ 0xffffaa46);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        int value = table.mapIn(c);
                        short[] keys = KeyTable.keys;
                        // The sum key + key + length is taken first and XORed with the cycling
                        // KeyTable entry. The character's table value is then added to that
                        // result.
                        codes[length] = table.mapOut((keys[length % keys.length] ^ key + key + length) + value);
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    String message = new StringBuilder(prefix).append(requestServiceName).toString();
                    String logTag = LabelDecoder.decode("", (short) (NoiseSource.sample() ^ 0xffffa04f),
                            (short) (NoiseSource.sample() ^ 0xffffca90));
                    AppLog.trace(logTag, message);
                    ActivityHandle expectedHandle = (ActivityHandle) sessionManager.dispatch(509297);
                    boolean retVal = false;
                    // This compares references, not equals, so only the very handle object held by
                    // the session passes.
                    if (currentActivityHandle == expectedHandle) {
                        try {
                            // 接続先情報の保存
                            ActionKind3 channelType = (ActionKind3) DirectTransferTask.dispatchField(395525, sessionManager, (ActionKind3) ActionKind3.resolve(417191, requestServiceName.substring(0, 3)));
                            String connType = (String) DirectTransferTask.dispatchField(346765, sessionManager, requestServiceName.substring(3, 7));
                            // This is reached only when both dispatchField calls return without
                            // throwing.
                            retVal = true;
                        } catch (Exception e) {
                            AppLog.warnWithThrowable(logTag,
                                    WordDecoder.decodeAlternate("",
                                    (short) (NoiseSource.sample() ^ 0xffffc88f)), e);
                        }
                    }
                    String resultPrefix = PhraseDecoder.decodeWithKeys("",
                            (short) (NoiseSource.sample() ^ 0xffffb70a), (short) (NoiseSource.sample() ^ 0xffff9efc));
                    AppLog.fine(logTag, new StringBuilder(resultPrefix).append(retVal).toString());
                    // Autoboxed to Boolean, because execute returns Object.
                    s = retVal;
                    break;
                }
            case 3:
                {
                    short key = (short) (SplitMixRandom.nextInt() ^ 0x3a09);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        codes[length] = table.mapOut(table.mapIn(c) - (key + length));
                        length++;
                    }
                    String logTag = new String(codes, 0, length);
                    short messageKey = (short) (RandomSeeds.randomInt() ^ 0x511a);
                    int[] messageCodes = new int["".length()];
                    CharReader messageReader = new CharReader("");
                    int messageLength = 0;
                    while (messageReader.hasMore()) {
                        int c = messageReader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        messageCodes[messageLength] = table.mapOut(messageKey + messageKey + messageLength + table.mapIn(c));
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    AppLog.trace(logTag, message);
                    ActionKind3 channelType = (ActionKind3) DirectTransferTask.dispatchField(428032, sessionManager);
                    int valid = 0;
                    int channelValid;
                    // A missing channel type logs a notice but does not stop the connection-type
                    // check below, so both gaps can be reported in one call.
                    if (channelType == null) {
                        AppLog.notice(logTag,
                                SymbolDecoder.decode("",
                                (short) (SeedGenerator.seedInt() ^ 0xffffe4a5)));
                        channelValid = 0;
                    } else {
                        channelValid = 1;
                    }
                    if ((String) DirectTransferTask.dispatchField(232986, sessionManager) == null) {
                        short noticeKey = (short) (SeedSource.currentSeed() ^ 0x6820);
                        int[] noticeCodes = new int[""
                                .length()];
                        CharReader noticeReader = new CharReader("");
                        int noticeLength = 0;
                        while (noticeReader.hasMore()) {
                            int c = noticeReader.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            noticeCodes[noticeLength] = table.mapOut(table.mapIn(c) - (noticeKey + noticeKey + noticeKey + noticeLength));
                            noticeLength++;
                        }
                        AppLog.notice(logTag, new String(noticeCodes, 0, noticeLength));
                    } else {
                        // valid becomes 1 only when the connection type is present and
                        // channelValid is 1, so both stored values must be non-null.
                        valid = channelValid;
                    }
                    // The superclass result is cast to DirectTransferTask. When either value is
                    // missing, no superclass call is made and the result is null.
                    s = valid != 0 ? (DirectTransferTask) super.invoke(65019) : null;
                    AppLog.fine(logTag, message);
                    break;
                }
            case 4:
                {
                    short base = (short) (KeyStream.getCachedInt() ^ 0xffff90ef);
                    short offset = (short) (KeyStream.getCachedInt() ^ 0xffffa818);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // Each code is base + position + table value − offset. The constants are
                        // reread from KeyStream every time the branch runs.
                        codes[length] = table.mapOut(base + length + table.mapIn(c) - offset);
                        length++;
                    }
                    String message = new String(codes, 0, length);
                    short tagKey = (short) (RandomSeeds.randomInt() ^ 0x788b);
                    short tagStep = (short) (RandomSeeds.randomInt() ^ 0x4849);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int c = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // Precedence makes this (position × step) XOR key, added to the
                        // character's table value.
                        tagCodes[tagLength] = table.mapOut((tagLength * tagStep ^ tagKey) + table.mapIn(c));
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(logTag, message);
                    // A new session object is created on every call, so any type values set on the
                    // previous one are no longer reachable here.
                    sessionManager = new DirectTransferTask();
                    short resultKey = (short) (RandomSeeds.randomInt() ^ 0x21a5);
                    short resultStep = (short) (RandomSeeds.randomInt() ^ 0x35ad);
                    int[] resultCodes = new int[""
                            .length()];
                    CharReader resultReader = new CharReader("");
                    int resultLength = 0;
                    while (resultReader.hasMore()) {
                        int c = resultReader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // This is the inverse-style form: the table value minus ((position × step)
                        // XOR key).
                        resultCodes[resultLength] = table.mapOut(table.mapIn(c) - (resultLength * resultStep ^ resultKey));
                        resultLength++;
                    }
                    String resultPrefix = new String(resultCodes, 0, resultLength);
                    AppLog.fine(logTag, new StringBuilder(resultPrefix).append(sessionManager).toString());
                    // The result is the newly created task, the same object now held in the field.
                    s = sessionManager;
                    break;
                }
            case 6:
                {
                    String connType = (String) os[0];
                    // Returning this lets a caller chain further invoke calls on this controller.
                    s = this;
                    String prefix = PhraseDecoder.decodeWithOffsets("",
                            (short) (KeyStream.getCachedInt() ^ 0xfffff91a), (short) (KeyStream.getCachedInt() ^ 0xffffcb0a));
                    String message = new StringBuilder(prefix).append(connType).toString();
                    String logTag = NameDecoder.decode("", (short) (RandomSeeds.randomInt() ^ 0x430b), (short) (RandomSeeds.randomInt() ^ 0x6ae2));
                    AppLog.trace(logTag, message);
                    // Stores the given connection type on the current session. The returned value
                    // is not needed for the result.
                    String storedConnType = (String) DirectTransferTask.dispatchField(346765, sessionManager, connType);
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x143f);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // Each character's table value is reduced by twice the key plus its
                        // position.
                        codes[length] = table.mapOut(table.mapIn(c) - (key + key + length));
                        length++;
                    }
                    AppLog.fine(logTag, new String(codes, 0, length));
                    break;
                }
            case 7:
                {
                    // Mirrors case 6 for the channel type, read from os[0] and stored through the
                    // session's field dispatch.
                    ActionKind3 channelType = (ActionKind3) os[0];
                    s = this;
                    short key = (short) (StateRegister.loadCachedHash() ^ 0x61c8);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int c = reader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // The key is XORed with the position before the character's table value is
                        // added.
                        codes[length] = table.mapOut((key ^ length) + table.mapIn(c));
                        length++;
                    }
                    String prefix = new String(codes, 0, length);
                    String message = new StringBuilder(prefix).append(channelType).toString();
                    short tagBase = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff99b7);
                    short tagOffset = (short) (SeedGenerator2.nextRandomInt() ^ 0xffff9e51);
                    int[] tagCodes = new int["".length()];
                    CharReader tagReader = new CharReader("");
                    int tagLength = 0;
                    while (tagReader.hasMore()) {
                        int c = tagReader.nextChar();
                        CodeTable table = CodeTable.forCode(c);
                        // Base, offset, position and the character's table value are all added
                        // together here, unlike case 4's subtraction of the offset.
                        tagCodes[tagLength] = table.mapOut(tagBase + tagLength + table.mapIn(c) + tagOffset);
                        tagLength++;
                    }
                    String logTag = new String(tagCodes, 0, tagLength);
                    AppLog.trace(logTag, message);
                    ActionKind3 storedChannelType = (ActionKind3) DirectTransferTask.dispatchField(395525, sessionManager, channelType);
                    AppLog.fine(logTag,
                            PhraseDecoder.decode("",
                            (short) (KeyStream.getCachedInt() ^ 0xffff903b)));
                    break;
                }
            default:
                // Any remainder other than 2, 3, 4, 6 or 7 goes to AbstractDialogHost with the
                // same arguments.
                return super.invoke(r, os);
        }
        return s;
    }

    @Override
    public Object invoke(int i, Object... os) {
        return execute(i, os);
    }
}
