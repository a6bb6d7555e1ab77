/*
 * Parses a character stream as line-based text whose values are raw, folded or quoted-printable,
 * and reports events to a Listener2 recorder. parse wraps the stream in a PushbackCharReader and a
 * TokenReader, opens the recorder's document and hands control to parseTokens. parseTokens loops:
 * it refills the reader's buffer, asks a CharScanner for an ActionRouter and a result code, and
 * passes both to one static step. Each step examines the shared buffer from the reader's current
 * index. It then reports a span, delimiter, token or line break to the router, or it returns early
 * when the buffered text stops mid-construct and more input may follow. invoke and call expose the
 * same methods by numeric id, and malformed input raises a ParseException built by parseError.
 */
package app.backup;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;

/**
 * The fields are public and only charset is mutable; parse reads all three on each run, so a
 * changed charset applies to the next parse.
 */
public class QuotedPrintableParser {

    /**
     * The input stream to parse.
     */
    public final InputStream input;

    /**
     * The name of the character set in which to parse the input stream.
     */
    public String charset;

    /**
     * The recorder to supply with parsed entities.
     */
    public final Listener2 recorder;

    /**
     * Creates an instance to parse the given input stream using the specified character set.
     *
     * @param input    the input stream to parse.
     * @param charset  the name of the character set in which to parse the input stream.
     * @param recorder the recorder to supply with parsed entities.
     */
    public QuotedPrintableParser(InputStream input, String charset, Listener2 recorder) {
        // No argument is checked here. A null recorder is allowed because parse skips the start
        // and end callbacks for it, while input and charset are first used when parse builds its
        // reader.
        this.input = input;
        this.charset = charset;
        this.recorder = recorder;
    }

    /**
     * Parses the supplied input stream.
     *
     * @return <code>true</code>.
     *
     * @throws IOException a problem occurred while reading the input stream.
     * @throws ParseException a parsing problem occurred.
     */
    public boolean parse()
            throws IOException, ParseException, WrappedRuntimeException {
        // The message and tag are built before the try block and are used only by the error log in
        // the two catch clauses; they do not affect parsing.
        final String message = StringDecoder.decodeMixed("", (short) (DispatchKey.get() ^ 0xffffc243),
                (short) (DispatchKey.get() ^ 0xffff8bec));
        final String tag = BackupUtils.decodeTag("", (short) (ShiftSeed.get() ^ 0x65b2),
                (short) (ShiftSeed.get() ^ 0x5b3a));
        try {
            //Open a character-set-aware reader over the input stream.
            final PushbackCharReader stringReader =
                    new PushbackCharReader(this.input, this.charset);

            //Open a token reader to obtain tokens from the string reader.
            final TokenReader tokenReader = new TokenReader(stringReader);

            // The scanner receives the recorder exactly as given, so it is also handed null when
            // no recorder was supplied.
            final CharScanner scanner = new CharScanner(this.recorder);

            //Start the document.
            if (this.recorder != null)
                this.recorder.startDocument();

            //Parse the tokens from the token reader.
            parseTokens(tokenReader, scanner);

            //End the document.
            if (this.recorder != null)
                this.recorder.endDocument();

        } catch (final IOException exception) {
            // Each failure is logged with LOG_PREFIX and then rethrown unchanged, so callers still
            // see the original IOException or ParseException; endDocument is not called in that
            // case.
            AppLog.error(tag, LOG_PREFIX + message, exception);
            throw exception;
        } catch (final ParseException exception) {
            AppLog.error(tag, LOG_PREFIX + message, exception);
            throw exception;
        }

        // This line is reached only when parsing finished without an exception, so the result is
        // always true.
        return true;
    }

    /**
     * Runs the operation registered under the given id on this instance.
     */
    public Object invoke(int id, Object... args) {
        try {
            // The id is reduced modulo a value derived from DispatchKey, and the remainder picks
            // the operation; only remainder 1 maps to parse, and every other remainder yields
            // null.
            switch (id % (0x5404debf ^ DispatchKey.get())) {
                case 1:
                    return parse();
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave unwrapped, even though invoke declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the static operation registered under the given id.
     */
    public static Object call(int id, Object... args) {
        try {
            // The id is reduced the same way as in invoke, and arguments are cast by position, so
            // a wrong type or a missing argument fails with the runtime exception, which is
            // rethrown as is. Void operations return null.
            switch (id % (0x5404debf ^ DispatchKey.get())) {
                case 4:
                    return isDelimiter((TokenReader) args[0], (Integer) args[1], (char[]) args[2]);
                case 5:
                    return isHexDigit((Character) args[0]);
                case 6:
                    return parseError((TokenReader) args[0], (String) args[1]);
                case 7:
                    return lineBreakLength((TokenReader) args[0]);
                case 8:
                    return tokenLength((TokenReader) args[0]);
                case 9:
                    parseValue((TokenReader) args[0], (ActionRouter) args[1]);
                    return null;
                case 10:
                    parseLineEnd((TokenReader) args[0], (ActionRouter) args[1]);
                    return null;
                case 11:
                    parseTokens((TokenReader) args[0], (CharScanner) args[1]);
                    return null;
                case 12:
                    parseLine((TokenReader) args[0], (ActionRouter) args[1]);
                    return null;
                case 13:
                    parseFoldedValue((TokenReader) args[0], (ActionRouter) args[1]);
                    return null;
                case 14:
                    parseRawValue((TokenReader) args[0], (ActionRouter) args[1]);
                    return null;
                case 15:
                    parseQuotedValue((TokenReader) args[0], (ActionRouter) args[1]);
                    return null;
                case 16:
                    parseQuotedText((TokenReader) args[0], (ActionRouter) args[1], (char[]) args[2]);
                    return null;
                case 17:
                    parseBreak((TokenReader) args[0], (ActionRouter) args[1]);
                    return null;
                case 18:
                    return skipSpaces((TokenReader) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Main loop that drives one parse. It ends normally only through the end check below and
     * otherwise leaves by exception.
     */
    public static void parseTokens(final TokenReader reader, final CharScanner scanner)
            throws ParseException, IOException {

        for (;;) {
            //Refill the buffer when nothing has been read yet or everything buffered is consumed.
            if ((Integer) TokenReader.call(530977, reader) == 0
                    || (Integer) TokenReader.call(530977, reader) >= (Integer) TokenReader.call(65033, reader)) {
                reader.fillBuffer();
            }

            // A fresh router and result are fetched on every pass, after any refill at the top of
            // the loop.
            final ActionRouter router = (ActionRouter) scanner.dispatch(140869);

            final ResultCode2 result = (ResultCode2) router.invoke(406352);

            // The end check runs after the result is computed but before it is acted on. Once the
            // buffer is used up and the input has ended, the router validates the final state and
            // the loop stops without handling that result.
            if ((Integer) TokenReader.call(530977, reader) >= (Integer) TokenReader.call(65033, reader)
                    && (Boolean) TokenReader.call(238410, reader)) {
                router.validate(reader);
                break;
            }

            switch (result) {
                // INVALID reports the failure to the router, then makes the same one-argument
                // reader call that follows each delimiter callback in the step methods.
                case INVALID: router.fail(reader);
                              TokenReader.call(520143, reader);
                              break;

                case TOKEN: parseBreak(reader, router);
                            break;

                case DELIMITER: parseValue(reader, router);
                                break;

                case LINE_END: parseLineEnd(reader, router);
                               break;

                // VALUE defers to parseLine, which chooses the decoding by the encoding the reader
                // reports.
                case VALUE: parseLine(reader, router);
                            break;

                // Any other code does nothing on this pass, and the loop runs again.
                default: break;
            }
        }
    }

    /**
     * Dispatches one value chunk by its encoding; an encoding not listed leaves the reader
     * untouched.
     */
    public static void parseLine(final TokenReader reader, final ActionRouter router)
            throws ParseException, IOException {

        //Parse the value according to its encoding.
        switch ((ValueEncoding) TokenReader.call(70455, reader)) {
            case RAW:
                parseRawValue(reader, router);
                break;
            case FOLDED:
                parseFoldedValue(reader, router);
                break;
            case QUOTED_PRINTABLE:
                parseQuotedValue(reader, router);
                break;
            default:
                break;
        }
    }

    /**
     * Handles a DELIMITER result. After spaces and tabs, only a CR LF or one of the router's
     * delimiters is accepted, and anything else is a ParseException. Example: with ';' in the
     * list, " \t;" skips to ';' and calls onDelimiter.
     */
    public static void parseValue(final TokenReader reader, final ActionRouter router)
            throws ParseException, IOException {

        // Returns when only spaces or tabs remained; skipSpaces has already moved the reader to
        // the buffered end, and the next pass refills.
        if (!skipSpaces(reader)) {
            return;
        }

        final int lineBreak = lineBreakLength(reader);
        // -1 means a CR is the last buffered character while input continues, so the step passes
        // the current index to discardBuffered and returns instead of deciding now.
        if (lineBreak < 0) {
            reader.discardBuffered((Integer) TokenReader.call(530977, reader));
            return;
        }
        // A CR LF is verified by the router, reported through the reader with this step's own id,
        // and skipped by its length of 2.
        if (lineBreak > 0) {
            router.verify(reader);
            reader.invoke(520134);
            TokenReader.call(249244, reader, lineBreak);
            return;
        }

        final int index = (Integer) TokenReader.call(530977, reader);
        final char[] delimiters = (char[]) router.invoke(16255);
        // A null delimiter array from the router matches nothing, which leads to the error below.
        if (isDelimiter(reader, index, delimiters)) {
            router.onDelimiter(reader);
            TokenReader.call(520143, reader);
            return;
        }

        // Reaching here means the character is not a space, a line break or a delimiter; the loop
        // only builds the text of the ParseException thrown after it.
        final short key = (short) (OffsetSeed.get() ^ 0x7e97);
        final int[] codes = new int["".length()];
        final CodePointReader chars = new CodePointReader("");
        int count = 0;
        while (chars.hasNext()) {
            final int codePoint = chars.next();
            final CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key + count));
            count++;
        }
        throw parseError(reader, new String(codes, 0, count));
    }

    /**
     * Handles a LINE_END result like parseValue, except that there is no delimiter case: after
     * spaces only a CR LF is accepted.
     */
    public static void parseLineEnd(final TokenReader reader, final ActionRouter router)
            throws ParseException, IOException {

        if (!skipSpaces(reader)) {
            return;
        }

        final int lineBreak = lineBreakLength(reader);
        if (lineBreak < 0) {
            reader.discardBuffered((Integer) TokenReader.call(530977, reader));
            return;
        }
        if (lineBreak > 0) {
            router.verify(reader);
            reader.invoke(422610);
            TokenReader.call(249244, reader, lineBreak);
            return;
        }

        // Only a character that is not part of a CR LF gets here; the loop builds the exception
        // text.
        final short key = (short) (MaskSeed.get() ^ 0x5027);
        final int[] codes = new int["".length()];
        final CodePointReader chars = new CodePointReader("");
        int count = 0;
        while (chars.hasNext()) {
            final int codePoint = chars.next();
            final CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromCode(key + key + count + codec.toCode(codePoint));
            count++;
        }
        throw parseError(reader, new String(codes, 0, count));
    }

    /**
     * Reads one piece of a folded value: a delimiter, a line break that either ends or continues
     * the value, or a run of text up to the next CR or delimiter.
     */
    public static void parseFoldedValue(final TokenReader reader, final ActionRouter router)
            throws ParseException, IOException {

        final char[] delimiters = (char[]) router.invoke(157123);

        if (isDelimiter(reader, (Integer) TokenReader.call(530977, reader), delimiters)) {
            router.onDelimiter(reader);
            TokenReader.call(520143, reader);
            return;
        }

        final int lineBreak = lineBreakLength(reader);
        if (lineBreak < 0) {
            reader.discardBuffered((Integer) TokenReader.call(530977, reader));
            return;
        }
        // At a CR LF the character after it decides whether the value is folded, so that character
        // must already be buffered.
        if (lineBreak > 0) {
            // Example: a CR LF at index 8 with the buffered end at 10 leaves nothing after it to
            // inspect. The value ends if input has ended; otherwise the step waits for more.
            if ((Integer) TokenReader.call(530977, reader) + lineBreak
                    >= (Integer) TokenReader.call(65033, reader)) {
                if ((Boolean) TokenReader.call(238410, reader)) {
                    router.verify(reader);
                    reader.invoke(178800);
                    TokenReader.call(249244, reader, lineBreak);
                    return;
                }
                reader.discardBuffered((Integer) TokenReader.call(530977, reader));
                return;
            }

            final char next = ((char[]) TokenReader.call(178814, reader))
                    [(Integer) TokenReader.call(530977, reader) + lineBreak];
            // Example: "\r\nX" ends the value, while "\r\n X" continues it.
            if (next != ' ' && next != '\t') {
                router.verify(reader);
                reader.invoke(476790);
                TokenReader.call(249244, reader, lineBreak);
                return;
            }

            //A line break followed by a space or tab continues the value.
            reader.invoke(335922);
            // Advances by lineBreak + 1, consuming the CR LF plus one space or tab; any further
            // whitespace is read as ordinary text on a later pass.
            TokenReader.call(249244, reader, lineBreak + 1);
            return;
        }

        // A CR that is not part of a CR LF and needs no more input is rejected here.
        if (((char[]) TokenReader.call(178814, reader))[(Integer) TokenReader.call(530977, reader)] == '\r') {
            throw parseError(reader,
                    StringDecoder.decodeSingle("", (short) (CipherSeed.get() ^ 0xffffee1b)));
        }

        // The scan starts one past the current index because that character is already known to be
        // neither a delimiter nor a CR. stop defaults to the buffered end, so a run without a
        // terminator is emitted whole. Example: "abc;d" with ';' as delimiter gives stop 3.
        int stop = (Integer) TokenReader.call(65033, reader);
        int index = (Integer) TokenReader.call(530977, reader);
        while (true) {
            index++;
            if (index >= (Integer) TokenReader.call(65033, reader)) {
                break;
            }
            if (((char[]) TokenReader.call(178814, reader))[index] == '\r'
                    || isDelimiter(reader, index, delimiters)) {
                stop = index;
                break;
            }
        }
        // The span length goes to the router, then the reader is moved to stop.
        router.validateIndex(reader, stop - (Integer) TokenReader.call(530977, reader));
        TokenReader.call(525560, reader, stop);
    }

    /**
     * Same shape as parseFoldedValue, but any CR LF ends the value, and a lone CR is accepted as
     * one character of text instead of an error.
     */
    public static void parseRawValue(final TokenReader reader, final ActionRouter router)
            throws ParseException, IOException {

        final char[] delimiters = (char[]) router.invoke(1);

        if (isDelimiter(reader, (Integer) TokenReader.call(530977, reader), delimiters)) {
            router.onDelimiter(reader);
            TokenReader.call(520143, reader);
            return;
        }

        final int lineBreak = lineBreakLength(reader);
        if (lineBreak < 0) {
            reader.discardBuffered((Integer) TokenReader.call(530977, reader));
            return;
        }
        if (lineBreak > 0) {
            router.verify(reader);
            reader.invoke(173382);
            TokenReader.call(249244, reader, lineBreak);
            return;
        }

        // A CR not followed by LF is passed to the router as a one-character span.
        if (((char[]) TokenReader.call(178814, reader))[(Integer) TokenReader.call(530977, reader)] == '\r') {
            router.validateIndex(reader, 1);
            TokenReader.call(520143, reader);
            return;
        }

        // The scan again starts past the current character; the span stops before the next CR or
        // delimiter, or else at the buffered end.
        int stop = (Integer) TokenReader.call(65033, reader);
        for (int index = (Integer) TokenReader.call(530977, reader) + 1;
                index < (Integer) TokenReader.call(65033, reader); index++) {
            if (((char[]) TokenReader.call(178814, reader))[index] == '\r'
                    || isDelimiter(reader, index, delimiters)) {
                stop = index;
                break;
            }
        }
        router.validateIndex(reader, stop - (Integer) TokenReader.call(530977, reader));
        TokenReader.call(525560, reader, stop);
    }

    /**
     * Quoted-printable variant: delimiters and CR LF are handled as in the raw case, a lone CR is
     * an error, and all other text goes to parseQuotedText.
     */
    public static void parseQuotedValue(final TokenReader reader, final ActionRouter router)
            throws ParseException, IOException {

        final char[] delimiters = (char[]) router.invoke(330499);

        if (isDelimiter(reader, (Integer) TokenReader.call(530977, reader), delimiters)) {
            router.onDelimiter(reader);
            TokenReader.call(520143, reader);
            return;
        }

        final int lineBreak = lineBreakLength(reader);
        if (lineBreak < 0) {
            reader.discardBuffered((Integer) TokenReader.call(530977, reader));
            return;
        }
        if (lineBreak > 0) {
            router.verify(reader);
            reader.invoke(65022);
            TokenReader.call(249244, reader, lineBreak);
            return;
        }

        // parseQuotedText is entered only when the current character is neither a delimiter nor a
        // CR, so its first character is plain text or '='.
        if (((char[]) TokenReader.call(178814, reader))[(Integer) TokenReader.call(530977, reader)] != '\r') {
            parseQuotedText(reader, router, delimiters);
            return;
        }

        // This is reached only for a CR that does not form a CR LF; the loop builds the exception
        // text.
        final short key = (short) (CipherSeed.get() ^ 0xffffa9de);
        final int[] codes = new int["".length()];
        final CodePointReader chars = new CodePointReader("");
        int count = 0;
        while (chars.hasNext()) {
            final int codePoint = chars.next();
            final CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + count));
            count++;
        }
        throw parseError(reader, new String(codes, 0, count));
    }

    /**
     * Scans quoted-printable text from the current index and emits it as one span that ends at a
     * CR, a delimiter or the buffered end. An '=' followed by two hex digits stays inside the
     * span, while a soft line break is split off and skipped.
     */
    public static void parseQuotedText(final TokenReader reader, final ActionRouter router,
            final char[] delimiters) throws ParseException, IOException {

        int index = (Integer) TokenReader.call(530977, reader);
        while (index < (Integer) TokenReader.call(65033, reader)) {
            final char character = ((char[]) TokenReader.call(178814, reader))[index];

            // The span stops before the CR so that a later pass handles it as a line break.
            if (character == '\r') {
                router.validateIndex(reader, index - (Integer) TokenReader.call(530977, reader));
                TokenReader.call(525560, reader, index);
                return;
            }

            if (character == '=') {
                // last is the index of the second character after '='; both characters must be
                // buffered before the escape can be judged.
                final int last = index + 2;
                final int end = (Integer) TokenReader.call(65033, reader);
                // The message is built whenever '=' is seen but is used only if the escape is
                // rejected.
                final short key = (short) (ShiftSeed.get() ^ 0x3db9);
                final short shift = (short) (ShiftSeed.get() ^ 0x15e4);
                final int[] codes = new int["".length()];
                final CodePointReader chars = new CodePointReader("");
                int count = 0;
                while (chars.hasNext()) {
                    final int codePoint = chars.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.fromCode(key + count + codec.toCode(codePoint) - shift);
                    count++;
                }
                final String message = new String(codes, 0, count);

                // Example: in "ab=41c" with '=' at 2, buffer[3] and buffer[4] are hex, so index
                // jumps to 5 and the escape stays inside the span.
                if (last < end) {
                    final char[] buffer = (char[]) TokenReader.call(178814, reader);
                    final int next = index + 1;

                    //Examine the next two characters.
                    if (!isHexDigit(buffer[next])
                            || !isHexDigit(((char[]) TokenReader.call(178814, reader))[last])) {
                        //Anything but a soft line break "=<CR><LF>" is malformed.
                        if (((char[]) TokenReader.call(178814, reader))[next] != '\r'
                                || ((char[]) TokenReader.call(178814, reader))[last] != '\n') {
                            // Following '=' with anything other than two hex digits or CR LF
                            // throws.
                            throw parseError(reader, message);
                        }

                        //Emit the characters preceding the soft line break first.
                        if (index != (Integer) TokenReader.call(530977, reader)) {
                            // Text before a soft break is emitted alone and the method returns, so
                            // a later call finds the break at the current index.
                            router.validateIndex(reader, index - (Integer) TokenReader.call(530977, reader));
                            TokenReader.call(525560, reader, index);
                            return;
                        }

                        //Skip the soft line break.
                        reader.invoke(514716);
                        // After skipping the three characters, the reader's index equals the local
                        // index + 3, which the increment below keeps in step.
                        TokenReader.call(249244, reader, 3);
                    }
                    index += 3;
                    continue;
                }

                //Otherwise, the sequence is incomplete.
                if ((Boolean) TokenReader.call(238410, reader)) {
                    // At end of input, an '=' without two following characters can never complete,
                    // so it is an error.
                    throw parseError(reader, message);
                }
                // Otherwise any text before the '=' is emitted. discardBuffered then receives the
                // index of the '=' itself, not the current index that other steps pass.
                if (index != (Integer) TokenReader.call(530977, reader)) {
                    router.validateIndex(reader, index - (Integer) TokenReader.call(530977, reader));
                }
                reader.discardBuffered(index);
                return;
            }

            // A delimiter ends the span just before it.
            if (isDelimiter(reader, index, delimiters)) {
                router.validateIndex(reader, index - (Integer) TokenReader.call(530977, reader));
                TokenReader.call(525560, reader, index);
                return;
            }

            index++;
        }

        // Reached when the buffer ran out inside text; the rest of the buffer is emitted and the
        // reader is moved to its end.
        router.validateIndex(reader,
                (Integer) TokenReader.call(65033, reader) - (Integer) TokenReader.call(530977, reader));
        TokenReader.call(525560, reader, (Integer) TokenReader.call(65033, reader));
    }

    /**
     * Handles a TOKEN result. After spaces, it reports a run of token characters with its length,
     * or, when no token character is present, it expects a CR LF.
     */
    public static void parseBreak(final TokenReader reader, final ActionRouter router)
            throws ParseException, IOException {

        if (!skipSpaces(reader)) {
            return;
        }

        final int length = tokenLength(reader);
        // -1 means the run reaches the buffered end while input continues, so the token may be
        // longer; the step waits for more.
        if (length < 0) {
            reader.discardBuffered((Integer) TokenReader.call(530977, reader));
            return;
        }

        // With no token character at the index, only a CR LF is allowed, and anything else throws.
        if (length == 0) {
            final int lineBreak = lineBreakLength(reader);
            if (lineBreak < 0) {
                reader.discardBuffered((Integer) TokenReader.call(530977, reader));
                return;
            }
            if (lineBreak > 0) {
                router.verify(reader);
                reader.invoke(59604);
                TokenReader.call(249244, reader, lineBreak);
                return;
            }

            final short key = (short) (DispatchKey.get() ^ 0xffffae9c);
            final short step = (short) (DispatchKey.get() ^ 0xffffa26c);
            final int[] codes = new int["".length()];
            final CodePointReader chars = new CodePointReader("");
            int count = 0;
            while (chars.hasNext()) {
                final int codePoint = chars.next();
                final CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.fromCode((count * step ^ key) + codec.toCode(codePoint));
                count++;
            }
            throw parseError(reader, new String(codes, 0, count));
        }

        // Example: for "NAME:" where ':' is not a token character, onToken gets 4 and the reader
        // advances 4.
        router.onToken(reader, length);
        TokenReader.call(249244, reader, length);
    }

    /**
     * Returns whether the buffered character at the given index is one of the given delimiters.
     */
    private static boolean isDelimiter(final TokenReader reader, final int index, final char[] delimiters) {
        // Callers pass an index below the buffered end because it is used unchecked.
        boolean found = false;
        if (delimiters != null) {
            for (int i = 0; i < delimiters.length; i++) {
                if (((char[]) TokenReader.call(178814, reader))[index] == delimiters[i]) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    private static boolean isHexDigit(final char character) {
        // Characters above 0xFF are rejected before indexing, which keeps the lookup within byte
        // range.
        return character > '\u00ff' ? false : ByteClass.HEX_DIGIT[character];
    }

    private static ParseException parseError(final TokenReader reader, final String message) {
        // parseError only builds the exception, so callers write throw parseError(...). The error
        // offset is the int the reader returns for this call.
        return new ParseException(message, (Integer) TokenReader.call(325099, reader));
    }

    /**
     * Returns 2 for a buffered CR LF, -1 when a CR ends the buffer before the input ends, else 0.
     */
    private static int lineBreakLength(final TokenReader reader) {
        final int start = (Integer) TokenReader.call(530977, reader);
        final int end = (Integer) TokenReader.call(65033, reader);
        int length = 0;
        // Example: buffered "\r\nA" at the index gives 2 and "\rA" gives 0. A CR as the last
        // buffered character gives -1 while input continues and 0 once it has ended.
        if (start < end
                && ((char[]) TokenReader.call(178814, reader))[(Integer) TokenReader.call(530977, reader)] == '\r') {
            if ((Integer) TokenReader.call(530977, reader) + 1 < (Integer) TokenReader.call(65033, reader)) {
                if (((char[]) TokenReader.call(178814, reader))[(Integer) TokenReader.call(530977, reader) + 1] == '\n') {
                    length = 2;
                }
            } else if (!(Boolean) TokenReader.call(238410, reader)) {
                length = -1;
            }
        }
        return length;
    }

    /**
     * Returns the number of token characters from the current position, or -1 if more input is needed.
     */
    private static int tokenLength(final TokenReader reader) {
        // Example: "ab1 " where a, b and 1 are token characters returns 3. If the run reaches the
        // buffered end instead, the result is -1 while input continues, or the length up to the
        // end once input has ended. Characters above 0xFF never count.
        int index = (Integer) TokenReader.call(530977, reader);
        int length;
        while (true) {
            int start;
            if (index < (Integer) TokenReader.call(65033, reader)) {
                if (((char[]) TokenReader.call(178814, reader))[index] <= '\u00ff'
                        && ByteClass.TOKEN[((char[]) TokenReader.call(178814, reader))[index]]) {
                    index++;
                    continue;
                }
                start = (Integer) TokenReader.call(530977, reader);
            } else {
                if (!(Boolean) TokenReader.call(238410, reader)) {
                    length = -1;
                    break;
                }
                index = (Integer) TokenReader.call(65033, reader);
                start = (Integer) TokenReader.call(530977, reader);
            }
            length = index - start;
            break;
        }
        return length;
    }

    /**
     * Skips tabs and spaces; returns whether another character is buffered.
     */
    private static boolean skipSpaces(final TokenReader reader) {
        // The reader is moved to the first index that holds neither a space nor a tab in both
        // outcomes. Example: "  \tA" from 0 moves to 3 and returns true; all-whitespace moves to
        // the end and returns false.
        int index = (Integer) TokenReader.call(530977, reader);
        boolean found;
        while (true) {
            if (index >= (Integer) TokenReader.call(65033, reader)) {
                TokenReader.call(525560, reader, index);
                found = false;
                break;
            }
            final char character = ((char[]) TokenReader.call(178814, reader))[index];
            if (character != '\t' && character != ' ') {
                TokenReader.call(525560, reader, index);
                found = true;
                break;
            }
            index++;
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves here unwrapped whether it is
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and nothing is ever returned.
        throw (T) thrown;
    }

    /**
     * A line feed character.
     */
    public final static byte LF = '\n';

    /**
     * An equals character.
     */
    public final static byte EQUALS = '=';

    /**
     * A carriage return character.
     */
    public final static byte CR = '\r';

    /**
     * A horizontal tab character.
     */
    public final static byte TAB = '\t';

    /**
     * A space character.
     */
    public final static byte SPACE = ' ';

    public static final boolean STRICT = false;

    public static final boolean LENIENT = false;

    public static final String DECODED_TEXT;
    public static final String DECODED_NAME =
            BitStringUtils.unshiftString("", (short)(0xfde ^ StateRegister.loadCachedHash()), (short)(0x7776 ^ StateRegister.loadCachedHash()));

    static {
        // Computes DECODED_TEXT once, when the class is loaded.
        final short key = (short) (CipherSeed.get() ^ 0xfffffc51);
        final int[] codes = new int["".length()];
        final CodePointReader chars = new CodePointReader("");
        int count = 0;
        while (chars.hasNext()) {
            final int codePoint = chars.next();
            final CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.fromCode(key + key + key + count + codec.toCode(codePoint));
            count++;
        }
        DECODED_TEXT = new String(codes, 0, count);
    }

    /**
     * Prepended to the message in parse's error log; the field is public and not final, so other
     * code can replace it.
     */
    public static String LOG_PREFIX =
            BackupUtils.decodeOffset("", (short)(0x62c8 ^ StateRegister.loadCachedHash()), (short)(0xef5 ^ StateRegister.loadCachedHash()));

}
