/*
 * Writes backup exports as text markup to an OutputStream, routing every public method through the
 * private handle method, whose switch case is the remainder of an opcode modulo a value built from
 * SeedGenerator.seedInt(). Cases that wrap a name in markup build it in the shared StringBuffer,
 * encode it and write the bytes straight to out, then pass the byte count to the EncodingWriter
 * sink through dispatch. Escaped text, raw text and Base64 data go through the sink or an encoder
 * instead. The charset name, separator, trailer and markup pieces are built at run time by
 * routines that shift each code point's index within its CharTable by keys from seed helpers.
 * Checked exceptions raised inside handle are rethrown unchanged.
 */
package app.backup;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Export writer that holds two output paths, the raw stream and a sink wrapped around the same
 * stream, plus a scratch buffer that most cases clear before they use it.
 */
public class XmlWriter extends ExportWriter {
	/**
	 * Built once, when the class is loaded, by the static block below; no code shown here reads
	 * it.
	 */
	public static final String declaration;

	/**
	 * May be null: every direct write checks it first, but the sink is still told the byte count
	 * either way.
	 */
	public final OutputStream out;
	/**
	 * Character-level writer over the same stream; it also receives the byte counts of direct
	 * writes through dispatch.
	 */
	public final EncodingWriter sink;
	/**
	 * Encoded once in the constructor with the same charset as the sink, so writing it later needs
	 * no further encoding step.
	 */
	public final byte[] separator;
	public final byte[] trailer;
	/**
	 * Scratch space for markup that is written directly as bytes; cases 5, 9 and 2 reset it to
	 * length zero before appending, and case 15 trims it back to its first char for each entry.
	 */
	public final StringBuffer buffer = new StringBuffer();

	static {
		int mask = ~952894914 & 0x24d4c22 | ~38620194 & 0x38cc05c2;
		int mix = 0x2e16265e ^ 0xd1e9d4c8;
		// Key for each char of the declaration: the cached hash XORed with a value made from
		// constants and the mask above.
		short baseKey = (short) (StateRegister.loadCachedHash() ^ (~-981551308 & mask | ~mask & 0xc57eb734));
		int hash = StateRegister.loadCachedHash();
		// The expression has the form (~a & b) | (~b & a), which is a XOR b, so the step key is
		// mix XOR hash.
		short stepKey = (short) (~mix & hash | ~hash & mix);
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharTable table = CharTable.forChar(codePoint);
			int index = table.indexOf(codePoint);
			int offset = length * stepKey;
			// (offset | baseKey) & (~offset | ~baseKey) is offset XOR baseKey, so the i-th char's
			// table index moves by (i * stepKey) XOR baseKey before it is looked up again.
			chars[length] = table.charAt(((offset | baseKey) & (~offset | ~baseKey)) + index);
			// increments length by one using only bit operations
			int carry = 1;
			while (carry != 0) {
				int sum = length ^ carry;
				carry = (length & carry) << 1;
				length = sum;
			}
		}
		// Only the first length entries hold decoded chars, so the String is cut to that count.
		declaration = new String(chars, 0, length);
	}

	/**
	 * Builds the charset, separator and trailer through shared decoding helpers. The charset is
	 * decoded first because the sink and both byte arrays depend on it.
	 */
	public XmlWriter(OutputStream out) {
		this.out = out;
		final String charset;
		// The assignment inside the argument captures the charset so the separator and trailer
		// below use the same encoding as the sink.
		this.sink = new EncodingWriter(out, charset = BackupUtils.decodeShifted("", (short) (PcgRandom.getSeedInt() ^ 0xffffd00e), (short) (PcgRandom.getSeedInt() ^ 0xffffbe4f)));
		final String separator_text = BitStringUtils.unshiftString("", (short) (SeedGenerator.seedInt() ^ 0x196a), (short) (SeedGenerator.seedInt() ^ 0x4109));
		// An unknown charset name becomes a WrappedRuntimeException carrying UNSUPPORTED_ENCODING,
		// so construction fails rather than leaving a final field unset.
		try { this.separator = separator_text.getBytes(charset); }
		catch (UnsupportedEncodingException e) { throw new WrappedRuntimeException(ResultCode3.UNSUPPORTED_ENCODING); }
		final String trailer_text = CryptoUtil.decodeWithKey("", (short) (KeyStream.getCachedInt() ^ 0xffff8cbb), (short) (KeyStream.getCachedInt() ^ 0xffffb370));
		try { this.trailer = trailer_text.getBytes(charset); }
		catch (UnsupportedEncodingException e) { throw new WrappedRuntimeException(ResultCode3.UNSUPPORTED_ENCODING); }
	}

	/**
	 * Same result as the other constructor, but each string is decoded inline, and the indent flag
	 * is used only in the trace message logged first.
	 */
	public XmlWriter(OutputStream out, boolean indent) {
		final String message = new StringBuilder(CodecUtils.decryptWithKey("", (short) (PcgRandom.getSeedInt() ^ 0xffffaa76))).append(indent).toString();
		// decodes the log tag
		short tagKey = (short) (StateRegister.loadCachedHash() ^ 0xffffbf8c);
		int[] tagChars = new int["".length()];
		CharCursor tagCursor = new CharCursor("");
		int tagLength = 0;
		while (tagCursor.hasNext()) {
			int codePoint = tagCursor.next();
			CharTable table = CharTable.forChar(codePoint);
			// Each tag char's index is shifted by the key XOR its position, so equal input chars
			// at different positions map to different outputs.
			tagChars[tagLength] = table.charAt((tagKey ^ tagLength) + table.indexOf(codePoint));
			tagLength++;
		}
		AppLog.trace(new String(tagChars, 0, tagLength), message);
		this.out = out;
		// decodes the charset name
		short charsetKey = (short) (SeedTable.nextSeedInt() ^ 0x3acd);
		short charsetStep = (short) (SeedTable.nextSeedInt() ^ 0x33d3);
		int[] charsetChars = new int["".length()];
		CharCursor charsetCursor = new CharCursor("");
		int charsetLength = 0;
		while (charsetCursor.hasNext()) {
			int codePoint = charsetCursor.next();
			CharTable table = CharTable.forChar(codePoint);
			// The charset shift grows by one per position: index + key + step + position.
			charsetChars[charsetLength] = table.charAt(charsetKey + charsetLength + table.indexOf(codePoint) + charsetStep);
			charsetLength++;
		}
		final String charset = new String(charsetChars, 0, charsetLength);
		this.sink = new EncodingWriter(out, charset);
		// decodes the separator text
		short separatorKey = (short) (SeedGenerator.seedInt() ^ 0x4fa2);
		int[] separatorChars = new int["".length()];
		CharCursor separatorCursor = new CharCursor("");
		int separatorLength = 0;
		while (separatorCursor.hasNext()) {
			int codePoint = separatorCursor.next();
			CharTable table = CharTable.forChar(codePoint);
			// The separator runs the opposite way: it subtracts key XOR position from each index.
			separatorChars[separatorLength] = table.charAt(table.indexOf(codePoint) - (separatorKey ^ separatorLength));
			separatorLength++;
		}
		final String separator_text = new String(separatorChars, 0, separatorLength);
		try { this.separator = separator_text.getBytes(charset); }
		catch (UnsupportedEncodingException e) { throw new WrappedRuntimeException(ResultCode3.UNSUPPORTED_ENCODING); }
		// decodes the trailer text
		short trailerKey = (short) (RandomSeeds.randomInt() ^ 0xffff81fd);
		int[] trailerChars = new int["".length()];
		CharCursor trailerCursor = new CharCursor("");
		int trailerLength = 0;
		while (trailerCursor.hasNext()) {
			int codePoint = trailerCursor.next();
			CharTable table = CharTable.forChar(codePoint);
			int index = table.indexOf(codePoint);
			short[] shifts = KeyTable.shifts;
			// Java evaluates the + before the ^, so the shift is shifts[i % shifts.length] XOR
			// (trailerKey + i); the modulo cycles through KeyTable.shifts for strings longer than
			// the table.
			trailerChars[trailerLength] = table.charAt(index - (shifts[trailerLength % shifts.length] ^ trailerKey + trailerLength));
			trailerLength++;
		}
		final String trailer_text = new String(trailerChars, 0, trailerLength);
		try { this.trailer = trailer_text.getBytes(charset); }
		catch (UnsupportedEncodingException e) { throw new WrappedRuntimeException(ResultCode3.UNSUPPORTED_ENCODING); }
	}

	/**
	 * Central switch for all operations. Only case 17 and case 6 return a value; other cases
	 * return null, and an unmatched remainder also returns null without writing.
	 */
	private Object handle(int opcode, Object... args) {
		try {
			Integer result = null;
			// The divisor depends on SeedGenerator.seedInt(), so which case an opcode reaches is
			// fixed only through that value.
			switch (opcode % (0x5404debf ^ SeedGenerator.seedInt())) {
			case 10: {
				final DefaultKey type = (DefaultKey) args[0];
				final String text = (String) args[1];
				// Only PLAIN and RAW text is written, and both go through writeText; any other
				// type writes nothing.
				if (type != DefaultKey.PLAIN && type != DefaultKey.RAW) {
					break;
				}
				this.writeText(text);
			} break;
			case 5: {
				final String file_name = (String) args[0];
				// Clears what the previous use left, then starts the markup with a line break.
				buffer.setLength(0);
				buffer.append(UriEscapes.LF_CHARS);
				// decodes the opening markup
				short openKey = (short) (SeedGenerator2.nextRandomInt() ^ 0x1f7b);
				int[] openChars = new int["".length()];
				CharCursor openCursor = new CharCursor("");
				int openLength = 0;
				while (openCursor.hasNext()) {
					int codePoint = openCursor.next();
					CharTable table = CharTable.forChar(codePoint);
					openChars[openLength] = table.charAt((openKey ^ openLength) + table.indexOf(codePoint));
					openLength++;
				}
				buffer.append(new String(openChars, 0, openLength));
				buffer.append(file_name);
				buffer.append(StringDecoder.decodePair("", (short) (KeyStream.getCachedInt() ^ 0xfffff067), (short) (KeyStream.getCachedInt() ^ 0xfffff3f2)));
				final String text = buffer.toString();
				// decodes the charset name
				short charsetKey = (short) (PcgRandom.getSeedInt() ^ 0xffffe756);
				int[] charsetChars = new int["".length()];
				CharCursor charsetCursor = new CharCursor("");
				int charsetLength = 0;
				while (charsetCursor.hasNext()) {
					int codePoint = charsetCursor.next();
					CharTable table = CharTable.forChar(codePoint);
					charsetChars[charsetLength] = table.charAt(table.indexOf(codePoint) - (charsetKey ^ charsetLength));
					charsetLength++;
				}
				// The charset used here is decoded in this case, not taken from the constructor.
				final byte[] bytes = text.getBytes(new String(charsetChars, 0, charsetLength));
				// The bytes go to out directly, not through the sink; dispatch on the next line
				// then gives the sink their length.
				if (out != null) out.write(bytes);
				sink.dispatch(411769, bytes.length);
			} break;
			case 16: {
				final String text = (String) args[0];
				final char[] chars = { '&', '<', '>', '"', '\'', '\\' };
				final int[] searchings = {0, 0, 0, 0, 0, 0};

				// A cached position of -1 is below any start, so the first search for every char
				// runs indexOf.
				for (int i = 0; i < searchings.length; ++i) { searchings[i] = -1; }
				final char[] text_chars = text.toCharArray();
				final int text_length = text.length();
				// Each pass writes the plain run up to the next special char, then that char's
				// replacement, and resumes one past it.
				for (int i = 0, next; i < text_length; i = next + 1) {
					// Passes text, start, char set and cache in the order case 17 reads them; the
					// cache persists across passes so each char is searched again only once the
					// scan has moved past it.
					next = (Integer) handle(260081, text, i, chars, searchings);
					// No special char remains, so the rest of the text is written as is and the
					// loop ends.
					if (next == text_length) { writeChars(text_chars, i, text_length); break; }
					// Skips the write when the special char sits right at i, such as for "<<".
					if (next > i) writeChars(text_chars, i, next);
					// Each of the six chars in the search set is swapped for a replacement string
					// decoded just for it.
					switch (text.charAt(next)) {
					case '<': {
						// decodes the replacement text
						short key = (short) (SplitMixRandom.nextInt() ^ 0x3b9a);
						short step = (short) (SplitMixRandom.nextInt() ^ 0x6b24);
						int[] decoded = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							CharTable table = CharTable.forChar(codePoint);
							decoded[count] = table.charAt(key + count + table.indexOf(codePoint) - step);
							count++;
						}
						sink.writeString(new String(decoded, 0, count));
					} break;
					case '>': sink.writeString(StringDecoder.decodeLabel("", (short) (SplitMixRandom.nextInt() ^ 0x7d2c))); break;
					case '&': {
						// decodes the replacement text
						short key = (short) (KeyStream.getCachedInt() ^ 0xffffbe6b);
						int[] decoded = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							CharTable table = CharTable.forChar(codePoint);
							decoded[count] = table.charAt(key + key + count + table.indexOf(codePoint));
							count++;
						}
						this.sink.writeString(new String(decoded, 0, count));
					} break;
					case '"': sink.writeString(CodecUtils.decryptPair("", (short) (StateRegister.loadCachedHash() ^ 0xffffaf23), (short) (StateRegister.loadCachedHash() ^ 0xffffce75))); break;
					case '\'': {
						// decodes the replacement text
						short key = (short) (KeyStream.getCachedInt() ^ 0xffff9dc8);
						int[] decoded = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int count = 0;
						while (cursor.hasNext()) {
							int codePoint = cursor.next();
							CharTable table = CharTable.forChar(codePoint);
							decoded[count] = table.charAt(table.indexOf(codePoint) - (key + count));
							count++;
						}
						sink.writeString(new String(decoded, 0, count));
					} break;
					case '\\': this.sink.writeString(BackupUtils.decodeSimple("", (short) (RandomSeeds.randomInt() ^ 0xffffea97))); break;
					default: return null;
					}
				}
			} break;
			case 11: {
				final byte[] blob = (byte[]) args[0];
				// Flushes pending sink text first so it reaches the stream before the Base64 bytes
				// written straight to out.
				this.sink.flush();
				final Base64LineWriter outer = new Base64LineWriter(out);
				outer.setLineLength(40, 74);
				outer.encode(blob, 0, blob.length);
				// The count given to the sink is the Integer that the encoder's dispatch returns,
				// not blob.length.
				this.sink.dispatch(5419, ((Integer) outer.dispatch(281741)).intValue());
			} break;
			case 17: {
				final String text = (String) args[0];
				final int start = (int) args[1];
				final char[] chars = (char[]) args[2];
				final int[] searchings = (int[]) args[3];
				final int text_length = text.length();
				int length = text_length;
				// Finds the nearest special char at or after start. Example: text "a<b&c", start 0
				// caches '&' at 3 and '<' at 1 and returns 1; the next call with start 2
				// re-searches only '<', now 5, and returns 3.
				for (int i = 0; i < chars.length; ++i) {
					if (searchings[i] < start) {
						final int pos = text.indexOf(chars[i], start);
						// A char that does not occur is cached at text_length, which ends the
						// caller's loop without another search.
						if (pos < 0) searchings[i] = text_length;
						else searchings[i] = pos;
					}
					final int tmp;
					// Keeps the smallest cached position; when nothing is found this stays
					// text_length.
					if ((tmp = searchings[i]) < length) length = tmp;
				}
				return length;
			}
			case 18: {
				final char[] chars = (char[]) args[0];
				int start = (Integer) args[1];
				final int end = (Integer) args[2];
				while (start < end) {
					// Writes one char per step, except that a valid surrogate pair is written as
					// one unit.
					if (Character.isHighSurrogate(chars[start])) {
						final int next = start + 1;
						if (next < end && Character.isLowSurrogate(chars[next])) {
							final char high = chars[start];
							final char low = chars[next];
							// A high surrogate followed by a low one is turned into a single
							// string by UriEscapes and written as a whole, advancing by two chars.
							final String pair = (String) UriEscapes.dispatch(449712, high, low);
							this.sink.writeCharArray(pair.toCharArray());
							start += 2;
							continue;
						}
						// A high surrogate at the end of the range, or one not followed by a low
						// surrogate, becomes '?'; a lone low surrogate falls through and is
						// written unchanged.
						this.sink.writeChar('?');
						start = next;
						continue;
					}
					this.sink.writeChars(chars, start, 1);
					start++;
				}
			} break;
			case 1: {
				final String valueof = (String) args[0];
				// Writes through the sink: a line break, a decoded prefix, the value, then a
				// decoded suffix.
				sink.writeCharArray(UriEscapes.LF_CHARS);
				sink.writeString(BackupUtils.decodeShifted("", (short) (SeedTable.nextSeedInt() ^ 0x51e3), (short) (SeedTable.nextSeedInt() ^ 0x7e0e)));
				sink.writeString(valueof);
				// decodes the closing markup
				short key = (short) (RandomSeeds.randomInt() ^ 0xffffcdf0);
				short step = (short) (RandomSeeds.randomInt() ^ 0xffffacc4);
				int[] decoded = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharTable table = CharTable.forChar(codePoint);
					int index = table.indexOf(codePoint);
					short[] shifts = KeyTable.shifts;
					// As in the second constructor, + binds tighter than ^: the shift is shifts[i
					// % n] XOR (2*key + i*step).
					decoded[count] = table.charAt((shifts[count % shifts.length] ^ key + key + count * step) + index);
					count++;
				}
				sink.writeString(new String(decoded, 0, count));
			} break;
			case 8: {
				final String node_name = (String) args[0];
				sink.writeCharArray(UriEscapes.LF_CHARS);
				sink.writeString(CryptoUtil2.decodeString("", (short) (SeedGenerator2.nextRandomInt() ^ 0x1148)));
				sink.writeString(node_name);
				// decodes the closing markup
				short key = (short) (KeyStream.getCachedInt() ^ 0xffff9a26);
				int[] decoded = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharTable table = CharTable.forChar(codePoint);
					int index = table.indexOf(codePoint);
					short[] shifts = KeyTable.shifts;
					// Same pattern as case 1 without a step factor: shifts[i % n] XOR (2*key + i).
					decoded[count] = table.charAt((shifts[count % shifts.length] ^ key + key + count) + index);
					count++;
				}
				sink.writeString(new String(decoded, 0, count));
			} break;
			case 9: {
				final String directory_name = (String) args[0];
				final List<FileRecord> entries = (List<FileRecord>) args[1];
				// The entries list is read but not written here; only the opening markup is built
				// and sent.
				buffer.setLength(0);
				buffer.append(UriEscapes.LF_CHARS);
				buffer.append(CodecUtils.decryptString("", (short) (RandomSeeds.randomInt() ^ 0xfffff9da), (short) (RandomSeeds.randomInt() ^ 0xffffa196)));
				buffer.append(directory_name);
				buffer.append(ReflectUtil.decodeLabel("", (short) (SeedTable.nextSeedInt() ^ 0x41b5)));
				final byte[] bytes = buffer.toString().getBytes(BitStringUtils.shiftString("", (short) (RandomSeeds.randomInt() ^ 0xffff9277), (short) (RandomSeeds.randomInt() ^ 0xffff8cdd)));
				if (out != null) out.write(bytes);
				sink.dispatch(43345, bytes.length);
			} break;
			case 2: {
				final String directory_name = (String) args[0];
				final List entries = (List) args[1];
				buffer.setLength(0);
				buffer.append(UriEscapes.LF_CHARS);
				buffer.append(CryptoUtil.decodeWithKey("", (short) (SplitMixRandom.nextInt() ^ 0x75d8), (short) (SplitMixRandom.nextInt() ^ 0x992)));
				buffer.append(directory_name);
				final String text = buffer.toString();
				// decodes the charset name
				short charsetKey = (short) (PcgRandom.getSeedInt() ^ 0xffffed56);
				int[] charsetChars = new int["".length()];
				CharCursor charsetCursor = new CharCursor("");
				int charsetLength = 0;
				while (charsetCursor.hasNext()) {
					int codePoint = charsetCursor.next();
					CharTable table = CharTable.forChar(codePoint);
					charsetChars[charsetLength] = table.charAt(table.indexOf(codePoint) - (charsetKey + charsetKey + charsetLength));
					charsetLength++;
				}
				final byte[] bytes = text.getBytes(new String(charsetChars, 0, charsetLength));
				if (out != null) out.write(bytes);
				// Entry blocks are written between the opening bytes and the trailer, so the
				// trailer always follows the last entry.
				writeList(entries);
				if (out != null) out.write(trailer);
				// Reports only the opening and trailer bytes; the entry bytes are reported by the
				// calls writeList makes.
				sink.dispatch(498457, bytes.length + trailer.length);
			} break;
			case 15: {
				final List<FileRecord> entries = (List<FileRecord>) args[0];
				buffer.setLength(0);
				// Fills the buffer with a prefix; the loop below keeps only its first char for
				// every entry.
				buffer.append(StringDecoder.decodeWith("", (short) (StateRegister.loadCachedHash() ^ 0xffff93df)));
				final String text = CodecUtils.decryptString("", (short) (RandomSeeds.randomInt() ^ 0xffffa10b), (short) (RandomSeeds.randomInt() ^ 0xffff99c7));
				final String charset = ReflectUtil.decodeLabel("", (short) (KeyStream.getCachedInt() ^ 0xffff80c3));
				final byte[] end_bytes = text.getBytes(charset);
				for (final FileRecord entry : entries) {
					// Truncates to one char, which drops the previous entry's text but keeps the
					// shared prefix.
					buffer.setLength(1);
					buffer.append((String) entry.dispatch(157124));
					buffer.append(BitStringUtils.shiftString("", (short) (SeedGenerator.seedInt() ^ 0x5bcb), (short) (SeedGenerator.seedInt() ^ 0x6ce9)));
					final byte[] entry_bytes = buffer.toString().getBytes(charset);
					if (out != null) out.write(entry_bytes);
					sink.dispatch(232975, entry_bytes.length);
					// An entry with a text value gets text output; otherwise one with a byte value
					// gets binary output, and one with neither gets only its opening and end
					// markup.
					if ((String) entry.dispatch(151707) != null) {
						// PLAIN text is escaped through writeText, RAW text goes to the sink
						// unchanged, and other types write nothing.
						switch ((DefaultKey) entry.dispatch(59602)) {
						case PLAIN:
							writeText((String) entry.dispatch(444279));
						break;
						case RAW:
							sink.writeString((String) entry.dispatch(205887));
						break;
						default:
						break;
						}
					} else if ((byte[]) entry.dispatch(195049) != null) {
						writeBytes((byte[]) entry.dispatch(205885));
					}
					// The end bytes are encoded once before the loop and reused for every entry.
					if (out != null) out.write(end_bytes);
					sink.dispatch(157123, end_bytes.length);
				}
			} break;
			case 6: {
				// Reads an Integer from the sink before making a second dispatch call, and returns
				// that first value.
				final int toret = (Integer) sink.dispatch(43348);
				sink.dispatch(335918);
				result = toret;
			} break;
			case 7: if (out != null) out.write(separator); sink.dispatch(422605, separator.length); break;
			// Closes the stream only after writing the final line break; the sink is given that
			// length even if out is null.
			case 4: if (out != null) { out.write(UriEscapes.LF_BYTES); out.close(); }
				sink.dispatch(92107, UriEscapes.LF_BYTES.length); break;
			case 3: break;
			default: return null;
			}
			return result;
		} catch (Throwable thrown) {
			// Any Throwable, including a checked IOException, leaves unchanged even though handle
			// declares none; the public wrappers declare IOException for callers.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Writes chars from start up to end, as indexes into the array.
	 */
	private void writeChars(final char[] chars, final int start, final int end) throws IOException { handle(514728, chars, start, end); }

	private void writeList(List<FileRecord> entries) throws IOException { handle(487635, entries); }

	private void writeText(final String text) throws IOException { handle(455128, text); }

	/**
	 * Exposes the raw opcode switch, so any case can be reached with a matching argument array.
	 */
	public Object dispatch(int opcode, Object... args) { return handle(opcode, args); }

	public void writeBytes(final byte[] blob) throws IOException { handle(222149, new Object[] { blob }); }

	@Override
	public void startExport() throws IOException { handle(54187); }

	@Override
	public void writeHeader(String encoding_name) throws IOException { handle(59603, encoding_name); }

	@Override
	public void writeFooter(String encoding_name) throws IOException { handle(297991, encoding_name); }

	@Override
	public void deleteFile(String file_name) throws IOException { handle(357596, file_name); }

	@Override
	public void flush() throws IOException { handle(102946); }

	public void writeNode(DefaultKey type, String text) throws IOException { handle(487630, type, text); }

	@Override
	public void writeEntries(String directory_name, List<FileRecord> entries) throws IOException {
		handle(303410, directory_name, entries);
	}

	@Override
	public void appendEntries(String directory_name, List<FileRecord> entries) throws IOException {
		handle(205893, directory_name, entries);
	}

	@Override
	public void finishExport() throws IOException { handle(97527); }

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is never checked at run time, so the original Throwable is
		// thrown as is; the declared return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
