/*
 * Holds a session's four parser handlers, tracks which one is current, and checks whether bytes in
 * a stream reader match expected text. The constructor builds every handler with a reference to
 * the session and starts with the local handler. invoke reads or replaces the current handler,
 * while invokeStatic reads fields for callers that hold a session and runs the byte check. Every
 * dispatch entry picks its branch by the code modulo a value derived from SeedGenerator.seedInt().
 */
package app.backup;

public final class TransferSession extends NameCatalog {
    /**
     * Always false, since 1 != 1 is a constant expression.
     */
    public static final boolean ENABLED = 1 != 1;
    public static final String EMPTY;
    public static String label;
    public static final byte[] EMPTY_BYTES;
    public final DocumentHandler host;
    public final ParserBase localHandler;
    public final ParserBase urlHandler;
    /**
     * The only handler field that can change: it starts as localHandler and is replaced through
     * invoke's storing branch.
     */
    public ParserBase currentHandler;
    public final ParserBase zipHandler;
    public final ParserBase yesHandler;

    /**
     * The handlers are constructed before host is assigned, so host is still null while their
     * constructors run with this session.
     */
    public TransferSession(DocumentHandler host) {
        this.localHandler = new ExportStateController(this, null);
        this.urlHandler = new SessionCommandHandler(this, null);
        this.zipHandler = new ParseChecker(this);
        this.yesHandler = new ImportSessionHandler(this);
        this.currentHandler = localHandler;
        this.host = host;
    }

    private Object invoke(int i, Object... objArr) {
        ParserBase handler = null;
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 1:
                handler = currentHandler;
                break;
            case 14:
                // Storing a handler leaves the local handler null, so this branch returns null.
                currentHandler = (ParserBase) objArr[0];
                break;
            default:
                return null;
        }
        return handler;
    }

    public ParserBase getHandler() {
        return (ParserBase) invoke(1);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        return invokeStatic(i, objArr);
    }

    public static Object staticDispatch(int i, Object... objArr) {
        return invokeStatic(i, objArr);
    }

    public static Object invokeStatic(int i, Object... objArr) {
        switch (i % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 6:
                return ((TransferSession) objArr[0]).localHandler;
            case 7:
                return ((TransferSession) objArr[0]).yesHandler;
            case 8:
                return EMPTY_BYTES;
            case 9:
                // Re-dispatches the reader, length and text under another code and unboxes the
                // result as boolean, so the target branch must return a Boolean.
                return (boolean) invokeStatic(254661,
                        (BufferedStreamReader) objArr[0], (int) objArr[1],
                        (String) objArr[2]);
            case 10:
                return ((TransferSession) objArr[0]).urlHandler;
            // Forwards the new handler to the instance invoke, which can replace currentHandler.
            case 11:
                ((TransferSession) objArr[0]).invoke(162554,
                        (ParserBase) objArr[1]);
                return null;
            case 12:
                return ((TransferSession) objArr[0]).host;
            case 13:
                return ((TransferSession) objArr[0]).zipHandler;
            case 15: {
                // Checks that the reader's bytes match the expected text
                BufferedStreamReader reader = (BufferedStreamReader) objArr[0];
                // length is the number of bytes to compare, starting at the reader's current
                // offset; when it differs from expected.length(), the check fails without reading
                // any bytes.
                int length = (Integer) objArr[1];
                String expected = (String) objArr[2];
                String prefix = label;
                String stringBuilder = prefix +
                        ReflectUtil.decodeKey("", (short) (SeedGenerator.seedInt() ^ 0xffffc405)) +
                        expected;
                short key = (short) (MersenneTwister.nextSeedInt() ^ 0x6bd2);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasMore()) {
                    int code = iterator.nextChar();
                    CodeTable table = CodeTable.forCode(code);
                    codePoints[count] = table.mapOut(key + key + count + table.mapIn(code));
                    count++;
                }
                String tag = new String(codePoints, 0, count);
                AppLog.trace(tag, stringBuilder);
                int actualLength = expected.length();
                boolean result = false;
                if (length == actualLength) {
                    // The reader's backing array and offset come from reader.dispatch; bytes from
                    // offset through offset + length - 1 are read, so the array must hold that
                    // many.
                    byte[] data = (byte[]) reader.dispatch(449695);
                    int offset = (Integer) reader.dispatch(130034);
                    int index = 0;
                    while (true) {
                        // Reaching length with no mismatch means success; a length of 0 with empty
                        // expected text returns true at once.
                        if (index >= length) {
                            AppLog.debug(tag,
                                    label + StringDecoder.decodeShifted("",
                                            (short) (KeyStream.getCachedInt() ^ 0xffffd72c),
                                            (short) (KeyStream.getCachedInt() ^ 0xffffb606)) + expected);
                            result = true;
                            break;
                        }
                        int position = offset + index;
                        // Bytes are widened as unsigned before being compared with each char. For
                        // example, expected "ab" against bytes 0x61 0x62 gives 97 == 97 and 98 ==
                        // 98, so the result is true; byte 0xE9 counts as 233, not -23.
                        if (BackupUtils.toUnsignedInt(data[position]) != expected.charAt(index)) {
                            AppLog.debug(tag,
                                    label + CryptoUtil2.decodeWithKeys("", (short) (StateRegister.loadCachedHash() ^ 0x67d6),
                                            (short) (StateRegister.loadCachedHash() ^ 0x68d))
                                            + BackupUtils.toUnsignedInt(data[position])
                                            + BitStringUtils.shiftString("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffa9f1),
                                            (short) (SeedGenerator2.nextRandomInt() ^ 0xffffced8)) + expected.charAt(index));
                            // The first mismatch logs the byte and the expected char and leaves
                            // result false.
                            break;
                        }
                        index++;
                    }
                } else {
                    // A length mismatch is only logged, with both lengths, and returns false.
                    StringBuilder append = new StringBuilder().append(prefix);
                    short key2 = (short) (SplitMixRandom.nextInt() ^ 0x5560);
                    int[] chars = new int["".length()];
                    CodePointIterator iteratorObj = new CodePointIterator("");
                    int ptr = 0;
                    while (iteratorObj.hasMore()) {
                        int ch = iteratorObj.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        chars[ptr] = table.mapOut(key2 + ptr + table.mapIn(ch));
                        ptr++;
                    }
                    AppLog.debug(tag,
                            append.append(new String(chars, 0, ptr)).append(length)
                                    .append(CodecUtils.decryptSimple("", (short) (MersenneTwister.nextSeedInt() ^ 0x207)))
                                    .append(expected.length()).toString());
                }

                return result;
            }
            default:
                return null;
        }
    }

    static {
        // label is set twice: once before EMPTY is built, and again afterwards from
        // BackupUtils.decodeOffset, so its final value is the decoded one.
        label = "";
        short key = (short) (KeyStream.getCachedInt() ^ 0xffff933d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasMore()) {
            int code = iterator.nextChar();
            CodeTable table = CodeTable.forCode(code);
            codePoints[count] = table.mapOut(key + key + key + count + table.mapIn(code));
            count++;
        }
        EMPTY = new String(codePoints, 0, count);
        label = BackupUtils.decodeOffset("", (short) (SeedGenerator.seedInt() ^ 0xffffeedf),
                (short) (SeedGenerator.seedInt() ^ 0xffffb9e6));
        // One shared zero-length array, returned by invokeStatic instead of allocating a new one
        // each time.
        EMPTY_BYTES = new byte[0];
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
