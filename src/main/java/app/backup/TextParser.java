/*
 * Parses a byte stream in buffered chunks: parse wraps the input in a BufferedStreamReader, puts
 * the DocumentHandler in a TransferSession, and brackets parseDocument with startDocument and
 * endDocument. parseDocument loops, refilling the buffer and asking the session for its current
 * ParserBase, whose return code picks the step: header, token, wrap, break or a line step chosen
 * by the reader's lineMode. Each step reads bytes from reader.position, passes the recognised span
 * to the ParserBase and moves position past it. When a span may run past the buffered bytes and
 * input is not finished, the step marks the position and returns without consuming. Line breaks
 * are CR LF pairs, and malformed input raises a ParseException carrying the reader's line number.
 */
package app.backup;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;

/**
 * Reads the input stream in buffered chunks and passes the recognised parts
 * (tokens, values, line breaks, delimiters) to the current {@link ParserBase}.
 */
public class TextParser {
	public static final boolean ENABLED = false;

	/**
	 * Byte values the scanners compare against; SPACE and TAB are the whitespace that
	 * skipWhitespace skips and that folds a value line.
	 */
	public final static byte TAB = 0x09;
	public final static byte LINE_FEED = 0x0A;
	public final static byte CARRIAGE_RETURN = 0x0D;
	public final static byte SPACE = 0x20;
	/**
	 * Starts an escape in parseBytes, which must be followed by two hex digits or by CR LF.
	 */
	public final static byte EQUALS_SIGN = 0x3D;

	public static final String encodingName;
	public static final String decodedName;

	/**
	 * Public and not final, so any code can replace it; parse puts it in front of every log
	 * message it writes.
	 */
	public static String prefix;

	public final InputStream input;
	public final DocumentHandler handler;

	static {
		// Each static name is built from a key value XORed with a constant; prefix is assigned
		// last.
		encodingName = StringUnmasker.unmask("", (short) (StartupKey.value() ^ 0x627a));
		short key = (short) (ClassKey.value() ^ 0xffffcedd);
		int[] codes = new int["".length()];
		CodePointIterator it = new CodePointIterator("");
		int count = 0;
		while (it.hasNext()) {
			int cp = it.next();
			CharCodec codec = CharCodec.forCodePoint(cp);
			codes[count] = codec.fromIndex(codec.toIndex(cp) - (key + key + key + count));
			count++;
		}
		decodedName = new String(codes, 0, count);
		prefix = StringUnscrambler.unscramble("", (short) (SharedKey.value() ^ 0x5a88),
				(short) (SharedKey.value() ^ 0x6980));
	}

	public TextParser(InputStream input, DocumentHandler handler) {
		this.input = input;
		this.handler = handler;
	}


	/**
	 * Returns true only when the whole stream has been read; any I/O or parse failure is logged
	 * under the tag and thrown again, and endDocument is then skipped.
	 */
	public boolean parse() throws IOException, ParseException {
		// The log message and tag are built before the try, so both exist when a catch block logs.
		String message = StringUnshuffler.unshuffle("", (short) (MessageKey.value() ^ 0x5a42),
				(short) (MessageKey.value() ^ 0x2324));
		short key = (short) (TagKey.value() ^ 0xffff81ab);
		int[] codes = new int["".length()];
		CodePointIterator it = new CodePointIterator("");
		int count = 0;
		while (it.hasNext()) {
			int cp = it.next();
			CharCodec codec = CharCodec.forCodePoint(cp);
			codes[count] = codec.fromIndex(codec.toIndex(cp) - (key ^ count));
			count++;
		}
		String tag = new String(codes, 0, count);
		try {
			BufferedInputStream in = new BufferedInputStream(input);
			BufferedStreamReader reader = new BufferedStreamReader(in);
			TransferSession session = new TransferSession(handler);
			// The handler is optional: a null handler skips the document callbacks, and
			// TransferSession receives it as given.
			if (handler != null) {
				handler.startDocument();
			}
			parseDocument(reader, session);
			if (handler != null) {
				handler.endDocument();
			}
		}
		catch (IOException ex) {
			AppLog.error(tag, prefix + message, ex);
			throw ex;
		}
		catch (ParseException ex) {
			AppLog.error(tag, prefix + message, ex);
			throw ex;
		}
		return true;
	}

	/**
	 * Runs until the buffer is empty and the reader reports end of input; then the current
	 * ParserBase's end is called and the method returns.
	 */
	public static void parseDocument(BufferedStreamReader reader, TransferSession session)
			throws ParseException, IOException {

		do {
			// Refills on the first pass (position 0) or once every buffered byte is consumed.
			if (reader.position == 0 || reader.position >= reader.filledBuffer) {
				reader.fillBuffer();
			}
			// The ParserBase is fetched anew on each pass, so the session can switch parsers
			// between steps.
			ParserBase handler = session.getHandler();
			ResultCode2 action = handler.getRetval();
			if (reader.position >= reader.filledBuffer && reader.finishedReading) {
				handler.end(reader);
				return;
			}

			switch (action) {
			case HEADER:
				handler.begin(reader);
				// The header step consumes exactly one byte after begin has seen it.
				reader.position++;
				break;
			case TOKEN:
				parseToken(reader, handler);
				break;
			case WRAP:
				parseWrap(reader, handler);
				break;
			case BREAK:
				parseBreak(reader, handler);
				break;
			case LINE:
				parseLine(reader, handler);
				break;
			default:
				break;
			}
		} while (true);
	}


	/**
	 * Picks the line parser from the reader's lineMode; any other mode does nothing on this pass.
	 */
	public static void parseLine(BufferedStreamReader reader, ParserBase handler)
			throws ParseException, IOException {
		switch (reader.lineMode) {
		case QUOTED:
			parseQuoted(reader, handler);
			break;
		case VALUE:
			parseValue(reader, handler);
			break;
		case GROUP:
			parseGroup(reader, handler);
			break;
		default:
			break;
		}
	}

	/**
	 * After leading spaces and tabs, either a run of token bytes goes to handleToken or a CR LF
	 * ends the token line; anything else is an error. Example: "abc;" at position 0 gives
	 * tokenLength 3, so handleToken gets 3 and position moves to the ';'.
	 */
	public static void parseToken(BufferedStreamReader reader, ParserBase handler)
			throws ParseException, IOException {
		// An all-whitespace remainder leaves position at the buffer end and returns, so the loop
		// refills.
		if (!skipWhitespace(reader)) {
			return;
		}

		int tokenLength = countTokenChars(reader);
		if (tokenLength < 0) {
			reader.mark(reader.position);
			return;
		}
		if (tokenLength == 0) {
			int charsRead = readBreak(reader);
			if (charsRead < 0) {
				reader.mark(reader.position);
				return;
			}
			if (charsRead > 0) {
				handler.parseChunk(reader);
				reader.tokenLineEnded();
				reader.position += charsRead;
				return;
			}
			// Builds the error message by shifting each code point's CharCodec index by the key
			// XORed with its position.
			short key = (short) (TokenKey.value() ^ 0xffffbc27);
			int[] codes = new int["".length()];
			CodePointIterator it = new CodePointIterator("");
			int count = 0;
			while (it.hasNext()) {
				int cp = it.next();
				CharCodec codec = CharCodec.forCodePoint(cp);
				codes[count] = codec.fromIndex((key ^ count) + codec.toIndex(cp));
				count++;
			}
			throw newParseException(reader, new String(codes, 0, count));
		}
		handler.handleToken(reader, tokenLength);
		reader.position += tokenLength;
	}


	/**
	 * Accepts only a CR LF after optional whitespace; the chunk is passed on, the reader records
	 * the line end, and both bytes are consumed.
	 */
	public static void parseBreak(BufferedStreamReader reader, ParserBase handler)
			throws ParseException, IOException {
		if (!skipWhitespace(reader)) {
			return;
		}

		int charsRead = readBreak(reader);
		if (charsRead < 0) {
			reader.mark(reader.position);
			return;
		}
		if (charsRead > 0) {
			handler.parseChunk(reader);
			reader.lineEnded();
			reader.position += charsRead;
			return;
		}

		short key = (short) (ClassKey.value() ^ 0xffffb160);
		short key2 = (short) (ClassKey.value() ^ 0xffffe663);
		int[] codes = new int["".length()];
		CodePointIterator it = new CodePointIterator("");
		int count = 0;
		while (it.hasNext()) {
			int cp = it.next();
			CharCodec codec = CharCodec.forCodePoint(cp);
			codes[count] = codec.fromIndex(codec.toIndex(cp) - (count * key2 ^ key));
			count++;
		}
		throw newParseException(reader, new String(codes, 0, count));
	}

	/**
	 * Like parseBreak, but a single byte from the handler's delimiter set is also accepted and
	 * consumed after handleDelimiter.
	 */
	public static void parseWrap(BufferedStreamReader reader, ParserBase handler)
			throws ParseException, IOException {
		if (!skipWhitespace(reader)) {
			return;
		}

		int charsRead = readBreak(reader);
		if (charsRead < 0) {
			reader.mark(reader.position);
			return;
		}
		if (charsRead > 0) {
			handler.parseChunk(reader);
			reader.wrapLineEnded();
			reader.position += charsRead;
			return;
		}

		int pos = reader.position;
		byte[] delims = handler.getDelimiters();
		if (checkDelimiter(reader, pos, delims)) {
			handler.handleDelimiter(reader);
			reader.position++;
			return;
		}

		short key = (short) (ClassKey.value() ^ 0xffffb6a3);
		short key2 = (short) (ClassKey.value() ^ 0xffffe195);
		int[] codes = new int["".length()];
		CodePointIterator it = new CodePointIterator("");
		int count = 0;
		while (it.hasNext()) {
			int cp = it.next();
			CharCodec codec = CharCodec.forCodePoint(cp);
			codes[count] = codec.fromIndex((count * key2 ^ key) + codec.toIndex(cp));
			count++;
		}
		throw newParseException(reader, new String(codes, 0, count));
	}

	/**
	 * Consumes one unit of a value line: a delimiter byte, a line break or a run of bytes up to
	 * the next CR or delimiter.
	 */
	public static void parseValue(BufferedStreamReader reader, ParserBase handler)
			throws ParseException, IOException {

		byte[] delims = handler.getValueDelimiters();

		if (checkDelimiter(reader, reader.position, delims)) {
			handler.handleDelimiter(reader);
			reader.position++;
			return;
		}

		int tokenLength = countTokenChars(reader);
		if (tokenLength < 0) {
			reader.mark(reader.position);
			return;
		}
		if (tokenLength == 0) {
			int charsRead = readBreak(reader);
			if (charsRead < 0) {
				reader.mark(reader.position);
				return;
			}
			if (charsRead > 0) {
				// The byte after the CR LF decides whether the line folds, so at the buffer edge
				// the step waits for more input unless reading is finished.
				if (reader.position + charsRead >= reader.filledBuffer) {
					if (reader.finishedReading) {
						handler.parseChunk(reader);
						reader.lineEnded();
						reader.position += charsRead;
						return;
					}
					reader.mark(reader.position);
					return;
				}

				// a line break followed by a space or tab continues the current line
				byte next = reader.buffer[reader.position + charsRead];
				if (next != SPACE && next != TAB) {
					handler.parseChunk(reader);
					reader.valueLineEnded();
					reader.position += charsRead;
					return;
				}
				reader.lineFolded();
				// The folding space or tab is consumed with the break: for CR LF SP, charsRead is
				// 2 and position moves by 3.
				reader.position += charsRead + 1;
				return;
			}
			// A CR not followed by LF ends neither a line nor a value, so it is rejected here.
			if (reader.buffer[reader.position] == CARRIAGE_RETURN) {
				short key = (short) (SharedKey.value() ^ 0x15c0);
				short key2 = (short) (SharedKey.value() ^ 0x1459);
				int[] codes = new int["".length()];
				CodePointIterator it = new CodePointIterator("");
				int count = 0;
				while (it.hasNext()) {
					int cp = it.next();
					CharCodec codec = CharCodec.forCodePoint(cp);
					int index = codec.toIndex(cp);
					short[] table = KeyTable.values;
					codes[count] = codec.fromIndex((table[count % table.length] ^ key + key + count * key2) + index);
					count++;
				}
				throw newParseException(reader, new String(codes, 0, count));
			}
		}

		// Scans forward from the byte after the start for the next CR or delimiter; with none, the
		// rest of the buffer is taken, so a value may be handed over in several pieces.
		int pos = reader.filledBuffer;
		for (int i = reader.position + 1; i < reader.filledBuffer; i++) {
			if (reader.buffer[i] == CARRIAGE_RETURN || checkDelimiter(reader, i, delims)) {
				pos = i;
				break;
			}
		}

		handler.skipRecord(reader, pos - reader.position);
		reader.position = pos;
	}

	/**
	 * Same structure as parseValue, without line folding; a CR not followed by LF is passed on as
	 * a one-byte record instead of raising an error.
	 */
	public static void parseQuoted(BufferedStreamReader reader, ParserBase handler)
			throws ParseException, IOException {

		byte[] delims = handler.getQuotedDelimiters();

		if (checkDelimiter(reader, reader.position, delims)) {
			handler.handleDelimiter(reader);
			reader.position++;
			return;
		}

		int tokenLength = countTokenChars(reader);
		if (tokenLength < 0) {
			reader.mark(reader.position);
			return;
		}
		if (tokenLength == 0) {
			int charsRead = readBreak(reader);
			if (charsRead < 0) {
				reader.mark(reader.position);
				return;
			}
			if (charsRead > 0) {
				handler.parseChunk(reader);
				reader.quotedLineEnded();
				reader.position += charsRead;
				return;
			}
			if (reader.buffer[reader.position] == CARRIAGE_RETURN) {
				handler.skipRecord(reader, 1);
				reader.position++;
				return;
			}
		}

		int pos = reader.filledBuffer;
		for (int i = reader.position + 1; i < reader.filledBuffer; i++) {
			if (reader.buffer[i] == CARRIAGE_RETURN || checkDelimiter(reader, i, delims)) {
				pos = i;
				break;
			}
		}

		handler.skipRecord(reader, pos - reader.position);
		reader.position = pos;
	}

	/**
	 * Handles delimiters and CR LF like the other line parsers, rejects a CR without LF, and
	 * leaves all other bytes to parseBytes with the group delimiters as terminators.
	 */
	public static void parseGroup(BufferedStreamReader reader, ParserBase handler)
			throws ParseException, IOException {

		byte[] delims = handler.getGroupDelimiters();

		if (checkDelimiter(reader, reader.position, delims)) {
			handler.handleDelimiter(reader);
			reader.position++;
			return;
		}

		int tokenLength = countTokenChars(reader);
		if (tokenLength < 0) {
			reader.mark(reader.position);
			return;
		}
		if (tokenLength == 0) {
			int charsRead = readBreak(reader);
			if (charsRead < 0) {
				reader.mark(reader.position);
				return;
			}
			if (charsRead > 0) {
				handler.parseChunk(reader);
				reader.lineEnded();
				reader.position += charsRead;
				return;
			}
			if (reader.buffer[reader.position] == CARRIAGE_RETURN) {
				throw newParseException(reader, StringUnwrapper.unwrap("", (short) (SharedKey.value() ^ 0x5bb9),
						(short) (SharedKey.value() ^ 0x1afe)));
			}
		}
		parseBytes(reader, handler, delims);
	}


	/**
	 * Scans from position until a CR, a terminator or the buffer end and hands the bytes before it
	 * to skipRecord; a valid hex escape is skipped over as three bytes and stays in the counted
	 * span.
	 */
	public static void parseBytes(BufferedStreamReader reader, ParserBase handler, byte[] terminators)
			throws ParseException, IOException {

		int until = reader.filledBuffer;
		int i = reader.position;

		while (i < reader.filledBuffer) {
			byte b = reader.buffer[i];

			if (b == CARRIAGE_RETURN) {
				handler.skipRecord(reader, i - reader.position);
				reader.position = i;
				return;
			}
			else if (b == EQUALS_SIGN) {
				// '=' must be followed by two encoded bytes or by a CR LF soft line break
				int nPos = i + 2;
				int filled = reader.filledBuffer;
				short key = (short) (EscapeKey.value() ^ 0xffffbd93);
				int[] codes = new int["".length()];
				CodePointIterator it = new CodePointIterator("");
				int count = 0;
				while (it.hasNext()) {
					int cp = it.next();
					CharCodec codec = CharCodec.forCodePoint(cp);
					codes[count] = codec.fromIndex(codec.toIndex(cp) - (key + key + count));
					count++;
				}
				String msg = new String(codes, 0, count);
				if (nPos < filled) {
					byte[] buffer = reader.buffer;
					int next = i + 1;
					if (!isHexDigit(buffer[next]) || !isHexDigit(reader.buffer[nPos])) {
						if (reader.buffer[next] != CARRIAGE_RETURN
								|| reader.buffer[nPos] != LINE_FEED) {
							throw newParseException(reader, msg);
						}

						// A soft break is handled only at the start of a span: bytes before it are
						// flushed first and the next call meets the '=' at position. Example:
						// "ab=CR LF" at position 0 flushes 2 bytes; the next call advances past
						// the 3 break bytes.
						if (i != reader.position) {
							handler.skipRecord(reader, i - reader.position);
							reader.position = i;
							return;
						}
						reader.softLineBreak();
						reader.position += 3;
					}
					// After a soft break position was already moved by 3, so i and position stay
					// equal here.
					i += 3;
					continue;
				}
				// An escape cut off by the buffer end is an error only when no more input can
				// come; otherwise preceding bytes are flushed and the '=' is marked for the next
				// pass.
				if (reader.finishedReading) {
					throw newParseException(reader, msg);
				}
				if (i != reader.position) {
					handler.skipRecord(reader, i - reader.position);
				}
				reader.mark(i);
				return;
			}
			else if (checkDelimiter(reader, i, terminators)) {

				handler.skipRecord(reader, i - reader.position);
				reader.position = i;
				return;
			}
			i++;
		}

		handler.skipRecord(reader, reader.filledBuffer - reader.position);
		reader.position = reader.filledBuffer;
	}

	/**
	 * Returns a ParseException built from args[0] (reader) and args[1] (message) when code modulo
	 * the seed-derived divisor is 6, otherwise null.
	 */
	public static Object staticDispatch(int code, Object... args) {
		switch (code % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 6:
				return newParseException((BufferedStreamReader) args[0], (String) args[1]);
			default:
				return null;
		}
	}

	private static ParseException newParseException(BufferedStreamReader reader, String message) {
		// The reader's line number becomes the exception's error offset.
		return new ParseException(message, reader.lineNum);
	}

	/**
	 * Returns 2 for a CR LF at the current position, -1 if a CR ends the buffer
	 * and more input may follow, otherwise 0.
	 */
	private static int readBreak(BufferedStreamReader reader) {
		// A CR as the last buffered byte of finished input gives 0, so callers treat it as a CR
		// without LF.
		if (reader.position < reader.filledBuffer && reader.buffer[reader.position] == TextParser.CARRIAGE_RETURN) {

			if (reader.position + 1 < reader.filledBuffer) {
				if (reader.buffer[reader.position + 1] == LINE_FEED) {
					return 2;
				}
			}
			else {

				if (!reader.finishedReading) {
					return -1;
				}
			}
		}
		return 0;
	}

	/**
	 * Counts the token bytes from the current position, or returns -1 if the
	 * buffer ends before a non-token byte and more input may follow.
	 */
	private static int countTokenChars(BufferedStreamReader reader) {
		// Example: "ab:" at position 0 stops at ':' and returns 2; a non-token byte at position
		// returns 0.
		for (int i = reader.position; i < reader.filledBuffer; i++) {
			if (!ByteClass.TOKEN[ByteClass.index(reader.buffer[i])]) {
				return i - reader.position;
			}
		}
		if (!reader.finishedReading) {
			return -1;
		}
		// At end of input, token bytes reaching the buffer end count as a complete token.
		return reader.filledBuffer - reader.position;
	}

	/**
	 * True when the byte at cPos equals any byte in sequence; a null or empty sequence never
	 * matches.
	 */
	private static boolean checkDelimiter(BufferedStreamReader buffer, int cPos, byte[] sequence) {
		boolean multiByteDelim = false;

		if (sequence != null) {
			for (int i = 0; i < sequence.length; i++) {
				if (buffer.buffer[cPos] == sequence[i]) {
					multiByteDelim = true;
					break;
				}

			}
		}
		return multiByteDelim;
	}

	/**
	 * Moves position to the first byte that is not a space or tab and returns true; returns false
	 * with position at the buffer end if none remains.
	 */
	private static boolean skipWhitespace(BufferedStreamReader reader) {
		for (int i = reader.position; i < reader.filledBuffer; i++) {
			byte b = reader.buffer[i];
			if (b == SPACE || b == TAB) {
				continue;
			}
			reader.position = i;
			return true;
		}
		reader.position = reader.filledBuffer;
		return false;
	}


	private static boolean isHexDigit(byte b) {
		// ByteClass.index maps the byte to an entry of the HEX_DIGIT lookup table.
		return ByteClass.HEX_DIGIT[ByteClass.index(b)];
	}
}
