/*
 * Supplies the default behaviour for parser states that read from a BufferedStreamReader: any
 * parsing step a subclass does not override ends in a ParseException that describes the input at
 * the reader's position. The public steps forward to reject methods. Each reject method passes a
 * fixed request code and the reader to a private switch. Each throwing branch builds a message
 * from generated text plus the byte or bytes at the reader's current offset, and gets the
 * exception object from TextParser. The getters go through invoke and the overridable dispatch, so
 * a subclass that overrides dispatch changes their answers too.
 */
package app.backup;

import java.text.ParseException;

public abstract class ParserBase {

    /**
     * Transfer session fixed at construction and kept for the whole life of the state.
     */
    public final TransferSession session;

    public ParserBase(TransferSession transferSession) {
        session = transferSession;
    }

    // Builds and throws the parse error selected by the request code.
    private Object handle(int code, Object... args) {
        try {
            // The divisor is 0x5404debf XOR a SwitchSeed value, so only the remainder of a request
            // code matters. A remainder with no case returns null instead of throwing.
            switch (code % (0x5404debf ^ SwitchSeed.value())) {
                case 1:
                    // Returns the byte array that TransferSession's static request 536390 gives
                    // back.
                    return (byte[]) TransferSession.staticDispatch(536390);
                case 3:
                    {
                        BufferedStreamReader reader = (BufferedStreamReader) args[0];
                        short key = (short) (KeySeed.value() ^ 0xffff8c07);
                        // The buffer is sized from the source string's char length. index counts
                        // the filled slots, and new String(codes, 0, index) keeps only those.
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasMore()) {
                            int c = iterator.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            int mapped = table.mapIn(c);
                            short[] mask = KeyTable.mask;
                            // Because + binds tighter than ^, the mask entry is XORed with
                            // key+index and the result is then subtracted. The mask is cycled by
                            // index % mask.length, so index 5 with a four-entry mask uses entry 1.
                            codes[index] = table.mapOut(mapped - (mask[index % mask.length] ^ key + index));
                            index++;
                        }
                        String prefix = new String(codes, 0, index);
                        StringBuilder builder = new StringBuilder(prefix);
                        // Two reader requests return the backing byte array and the current
                        // offset. The single byte there becomes text in the platform default
                        // charset, so the message quotes the byte being rejected.
                        byte[] bytes = (byte[]) reader.dispatch(509293);
                        int offset = (Integer) reader.dispatch(108362);
                        StringBuilder withChar = builder.append(new String(bytes, offset, 1));
                        short suffixKey = (short) (KeySeed.value() ^ 0xffff8002);
                        int[] suffixCodes = new int["".length()];
                        CodePointIterator suffixIterator = new CodePointIterator("");
                        int suffixIndex = 0;
                        while (suffixIterator.hasMore()) {
                            int c = suffixIterator.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            int mapped = table.mapIn(c);
                            short[] mask = KeyTable.mask;
                            // This loop adds instead of subtracting, and doubles the key. The mask
                            // entry is XORed with 2·suffixKey + suffixIndex, so suffixKey 4 at
                            // index 1 gives mask ^ 9.
                            suffixCodes[suffixIndex] = table.mapOut((mask[suffixIndex % mask.length] ^ suffixKey + suffixKey + suffixIndex) + mapped);
                            suffixIndex++;
                        }
                        // TextParser's request 70440 builds the exception from the reader and the
                        // message. It is thrown here, so this case never falls through to the
                        // next.
                        throw (ParseException) TextParser.staticDispatch(70440, reader, withChar.append(new String(suffixCodes, 0, suffixIndex)).toString());
                    }
                case 4:
                    {
                        BufferedStreamReader reader = (BufferedStreamReader) args[0];
                        // Two 16-bit values come from MaskSeed. Each code is lowered by key+index
                        // and then by shift; for example, key 3, shift 1 and index 2 lower the
                        // mapped value by 6.
                        short key = (short) (MaskSeed.value() ^ 0x5025);
                        short shift = (short) (MaskSeed.value() ^ 0x5d51);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasMore()) {
                            int c = iterator.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            codes[index] = table.mapOut(table.mapIn(c) - (key + index) - shift);
                            index++;
                        }
                        throw (ParseException) TextParser.staticDispatch(70440, reader, new String(codes, 0, index));
                    }
                case 5:
                    // This message carries only generated text and quotes no input bytes, though
                    // the reader is still passed for the exception.
                    throw (ParseException) TextParser.staticDispatch(70440, (BufferedStreamReader) args[0],
                            TextDecoder.decodeWithSeed("",
                            (short) (MersenneTwister.nextSeedInt() ^ 0x70f8)));
                case 6:
                    {
                        BufferedStreamReader reader = (BufferedStreamReader) args[0];
                        String prefix = PairDecoder.decode("", (short) (ShiftSeed.value() ^ 0x10f4),
                                (short) (ShiftSeed.value() ^ 0x6ef4));
                        StringBuilder builder = new StringBuilder(prefix);
                        // Same layout as the single-byte case above (prefix, one byte at the
                        // offset, suffix), but it asks the reader for the array and offset with
                        // different request codes.
                        byte[] bytes = (byte[]) reader.dispatch(173377);
                        int offset = (Integer) reader.dispatch(303410);
                        throw (ParseException) TextParser.staticDispatch(70440, reader,
                                builder.append(new String(bytes, offset, 1))
                                .append(TextDecoder.decodeXor("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb18e))).toString());
                    }
                case 7:
                    {
                        BufferedStreamReader reader = (BufferedStreamReader) args[0];
                        // The length comes from args[1]. If offset + length exceeds the array, new
                        // String throws IndexOutOfBoundsException, which leaves through the catch
                        // unchanged.
                        int length = (Integer) args[1];
                        short key = (short) (MaskSeed.value() ^ 0x66fc);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasMore()) {
                            int c = iterator.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            // Adds the key twice plus the index to each mapped value. For example,
                            // key 2 at index 3 adds 7.
                            codes[index] = table.mapOut(key + key + index + table.mapIn(c));
                            index++;
                        }
                        String prefix = new String(codes, 0, index);
                        StringBuilder builder = new StringBuilder(prefix);
                        byte[] bytes = (byte[]) reader.dispatch(525547);
                        int offset = (Integer) reader.dispatch(232976);
                        // Quotes length bytes from the current offset, so a multi-byte token
                        // appears in full in the message.
                        StringBuilder withText = builder.append(new String(bytes, offset, length));
                        short suffixKey = (short) (SwitchSeed.value() ^ 0xffffbdf1);
                        int[] suffixCodes = new int["".length()];
                        CodePointIterator suffixIterator = new CodePointIterator("");
                        int suffixIndex = 0;
                        while (suffixIterator.hasMore()) {
                            int c = suffixIterator.nextChar();
                            CodeTable table = CodeTable.forCode(c);
                            suffixCodes[suffixIndex] = table.mapOut(suffixKey + suffixIndex + table.mapIn(c));
                            suffixIndex++;
                        }
                        throw (ParseException) TextParser.staticDispatch(70440, reader, withText.append(new String(suffixCodes, 0, suffixIndex)).toString());
                    }
                case 8:
                    {
                        // Same layout as the multi-byte case above, with the prefix and suffix
                        // supplied by other decoder helpers.
                        BufferedStreamReader reader = (BufferedStreamReader) args[0];
                        int length = (Integer) args[1];
                        String prefix = CodecUtils.decryptSimple("", (short) (HashSeed.value() ^ 0xffffb21a));
                        StringBuilder builder = new StringBuilder(prefix);
                        byte[] bytes = (byte[]) reader.dispatch(70435);
                        int offset = (Integer) reader.dispatch(530966);
                        throw (ParseException) TextParser.staticDispatch(70440, reader,
                                builder.append(new String(bytes, offset, length))
                                .append(CryptoUtil2.decodeWithKeys("", (short) (SeedGenerator2.nextRandomInt() ^ 0xffffd93e), (short) (SeedGenerator2.nextRandomInt() ^ 0xffffb2d7)))
                                .toString());
                    }
                default:
                    return null;
            }
        } catch (Throwable error) {
            // Every Throwable, including the intended ParseException, is rethrown as-is through
            // rethrow$. The throw keyword only satisfies the compiler, because rethrow$ never
            // returns normally.
            throw rethrow$(error);
        }
    }

    /**
     * Forwards to the public dispatch rather than to handle, so a subclass's dispatch override
     * also governs the getters.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    // TextParser's names: each goes on to the named step a state overrides
    public ResultCode2 getRetval() {
        return (ResultCode2) invoke(2);
    }

    public byte[] getDelimiters() {
        // All four delimiter getters send the same request 1, so by default they all return the
        // same answer.
        return (byte[]) invoke(1);
    }

    public byte[] getValueDelimiters() {
        return (byte[]) invoke(1);
    }

    public byte[] getQuotedDelimiters() {
        return (byte[]) invoke(1);
    }

    public byte[] getGroupDelimiters() {
        return (byte[]) invoke(1);
    }

    public void handleDelimiter(BufferedStreamReader reader) throws ParseException {
        // Each default step ends in a reject method. A subclass overrides the step to accept input
        // instead of failing.
        rejectCurrent(reader);
    }

    public void end(BufferedStreamReader reader) throws ParseException {
        // end reaches rejectInput through writeHeader, so overriding only writeHeader also changes
        // what end does.
        writeHeader(reader);
    }

    public void writeHeader(BufferedStreamReader reader) throws ParseException {
        rejectInput(reader);
    }

    public void parseChunk(BufferedStreamReader reader) throws ParseException {
        // parseChunk reaches rejectValue through verify, so overriding verify also changes
        // parseChunk.
        verify(reader);
    }

    public void verify(BufferedStreamReader reader) throws ParseException {
        rejectValue(reader);
    }

    public void begin(BufferedStreamReader reader) throws ParseException {
        rejectToken(reader);
    }

    public void handleToken(BufferedStreamReader reader, int length) throws ParseException {
        // The length given to a token or record step is passed on, so the error quotes that many
        // bytes.
        rejectSpan(reader, length);
    }

    public void skipRecord(BufferedStreamReader reader, int length) throws ParseException {
        rejectRange(reader, length);
    }

    public void rejectCurrent(BufferedStreamReader reader) throws ParseException {
        // Each reject method fixes one request code, and that code's remainder decides which
        // message layout is used.
        handle(130035, reader);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public void rejectToken(BufferedStreamReader reader) throws ParseException {
        handle(455118, reader);
    }

    public void rejectInput(BufferedStreamReader reader) throws ParseException {
        handle(92110, reader);
    }

    public void rejectRange(BufferedStreamReader reader, int length) throws ParseException {
        // Length-taking rejects send the length as args[1], after the reader.
        handle(433448, reader, length);
    }

    public void rejectValue(BufferedStreamReader reader) throws ParseException {
        handle(75857, reader);
    }

    public void rejectSpan(BufferedStreamReader reader, int length) throws ParseException {
        handle(195055, reader, length);
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown with no
        // wrapping.
        throw (T) thrown;
    }
}
