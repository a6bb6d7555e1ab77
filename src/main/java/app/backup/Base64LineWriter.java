/*
 * Streams bytes to an OutputStream as Base64 text and breaks that text into CRLF-separated lines,
 * optionally starting each continuation line with a space. Whole three-byte groups are encoded
 * without padding. Leftover input bytes are joined with bytes carried at the start of a
 * caller-supplied array, which hold the data that follows the input. Every helper and public
 * method boxes its arguments and forwards a fixed id to $dispatch, which reduces the id modulo a
 * run-time value and runs the matching case. Encoding cases hand their text to the line-wrapping
 * case, which runs the newline check before each chunk and then the low-level write cases, which
 * keep totalBytes. Wrapping stays off until setLineLength sets a lineLength above 1.
 */
package app.backup;

import android.util.Base64;

import java.io.IOException;
import java.io.OutputStream;

public class Base64LineWriter {
    /**
     * Flag sets for android.util.Base64. 18 is NO_WRAP with NO_CLOSE, so '=' padding is kept; 19
     * adds NO_PADDING for runs that hold only whole three-byte groups. The encoding cases pass
     * these values as literals.
     */
    public static final int ENCODE_FLAGS = 18;
    public static final int ENCODE_FLAGS_UNPADDED = 19;
    /**
     * Assigned in the static block; it starts the debug message logged after each wrapped write.
     */
    public static String LOG_PREFIX;
    public static final String LOG_TAG;
    /**
     * Bytes already written on the current output line, counting the leading space of an indented
     * continuation line; it is compared with lineLimit before each chunk.
     */
    public int bytesOnLine;
    public final OutputStream out;
    /**
     * True until the first line break; while it is set, the newline check uses lineBytes as the
     * limit instead of lineLength.
     */
    public boolean firstLine;
    public int lineBytes;
    /**
     * Limit for every line after the first. A value of 0 or 1 turns wrapping off, and it starts at
     * 0, so output is unbroken until setLineLength raises it.
     */
    public int lineLength;
    /**
     * Limit in force for the current line, recomputed by the newline check before each chunk.
     */
    public int lineLimit;
    public boolean indentLines;
    /**
     * Running count of bytes handed to the stream, including line breaks and indent spaces; it
     * grows even when out is null.
     */
    public int totalBytes;

    static {
        LOG_PREFIX = "";
        // LOG_TAG maps each code point of its source through CodePointMapper, adding a term built
        // from a ShortTable entry chosen by index modulo the table length, a SeedGenerator seed
        // and the index.
        short seed = (short) (SeedGenerator.seedInt() ^ 0xffffd872);
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagIndex = 0;
        while (tagReader.hasMore()) {
            int codePoint = tagReader.nextChar();
            CodePointMapper mapper = CodePointMapper.forCode(codePoint);
            int code = mapper.mapIn(codePoint);
            short[] table = ShortTable.values;
            tagCodes[tagIndex] = mapper.mapOut((table[tagIndex % table.length] ^ seed + seed + tagIndex) + code);
            tagIndex++;
        }
        LOG_TAG = new String(tagCodes, 0, tagIndex);
        // LOG_PREFIX is built the same way, but it subtracts an offset plus the index and a shift,
        // both taken from ShiftSource.
        short offset = (short) (ShiftSource.current() ^ 0xffffa5fc);
        short shift = (short) (ShiftSource.current() ^ 0xffff8323);
        int[] prefixCodes = new int["".length()];
        CharReader prefixReader = new CharReader("");
        int prefixIndex = 0;
        while (prefixReader.hasMore()) {
            int codePoint = prefixReader.nextChar();
            CodePointMapper mapper = CodePointMapper.forCode(codePoint);
            prefixCodes[prefixIndex] = mapper.mapOut(mapper.mapIn(codePoint) - (offset + prefixIndex) - shift);
            prefixIndex++;
        }
        LOG_PREFIX = new String(prefixCodes, 0, prefixIndex);
    }

    /**
     * Continuation lines are indented by default; all counters start at zero and firstLine starts
     * true.
     */
    public Base64LineWriter(OutputStream out) {
        this.lineLength = 0;
        this.lineBytes = 0;
        this.lineLimit = 0;
        this.bytesOnLine = 0;
        this.firstLine = true;
        this.totalBytes = 0;
        this.indentLines = true;
        this.out = out;
    }

    /**
     * Same as the one-argument constructor, but the caller chooses whether a space starts each
     * continuation line.
     */
    public Base64LineWriter(OutputStream out, boolean indentLines) {
        this.lineLength = 0;
        this.lineBytes = 0;
        this.lineLimit = 0;
        this.bytesOnLine = 0;
        this.firstLine = true;
        this.totalBytes = 0;
        this.indentLines = indentLines;
        this.out = out;
    }

    /**
     * The boxed Integer result is unboxed here, so an id that reaches no case, and so returns
     * null, would throw.
     */
    private int addRemainder(byte[] inputData, int inputOffset, byte[] outputData, int outputOffset, boolean isFinal) throws IOException {
        return ((Integer) $dispatch(216730, inputData, Integer.valueOf(inputOffset), outputData, Integer.valueOf(outputOffset), Boolean.valueOf(isFinal))).intValue();
    }

    private void checkNewline() throws IOException {
        $dispatch(178806, new Object[0]);
    }

    private void flushOutput(byte[] data) throws IOException {
        $dispatch(238403, new Object[]{data});
    }

    private void writeByte(int b) throws IOException {
        $dispatch(449707, Integer.valueOf(b));
    }

    private void writeBytes(byte[] data) throws IOException {
        $dispatch(292586, new Object[]{data});
    }

    private void writeInternal(byte[] data, int off, int len) throws IOException {
        $dispatch(92121, data, Integer.valueOf(off), Integer.valueOf(len));
    }

    // Runs the operation selected by the call id.
    private Object $dispatch(int methodId, Object... args) {
        try {
            Integer result = null;
            // The remainder of the id modulo a value derived at run time from SeedGenerator picks
            // the case; remainders with no case return null and do nothing.
            switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
                // Encodes the longest run of whole three-byte groups in [currentOffset, inputEnd)
                // without padding and returns the offset just past it, leaving 0 to 2 bytes for
                // the caller. Example: offsets 0 and 10 encode 9 bytes into 12 characters and
                // return 9.
                case 1: {
                    byte[] inputData = (byte[]) args[0];
                    int currentOffset = ((Integer) args[1]).intValue();
                    int inputEnd = ((Integer) args[2]).intValue();
                    UriEscapes.invoke(444291, new Object[]{inputData});
                    UriEscapes.invoke(135464, inputData, Integer.valueOf(currentOffset), Integer.valueOf(inputEnd));
                    int paddedLength = ((inputEnd - currentOffset) / 3) * 3;
                    if (paddedLength > 0) {
                        flushOutput(Base64.encode(inputData, currentOffset, paddedLength, 19));
                        currentOffset += paddedLength;
                    }
                    result = currentOffset;
                    break;
                }
                // Non-final join. The leftover input bytes past the last whole group must make a
                // full group with the outputOffset bytes carried in outputData, or nothing is
                // written and -1 is returned. Example: 7 bytes from offset 0 leave 1 over; with
                // outputOffset 2 the sum is 3, so 6 bytes are encoded, then the leftover byte and
                // two carried bytes form one group.
                case 2: {
                    byte[] inputData2 = (byte[]) args[0];
                    int inputOffset2 = ((Integer) args[1]).intValue();
                    byte[] outputData = (byte[]) args[2];
                    int outputOffset = ((Integer) args[3]).intValue();
                    UriEscapes.invoke(444291, new Object[]{inputData2});
                    UriEscapes.invoke(444291, new Object[]{outputData});
                    UriEscapes.invoke(92119, inputData2, Integer.valueOf(inputOffset2));
                    UriEscapes.invoke(92119, outputData, Integer.valueOf(outputOffset));
                    int paddedLength2 = ((inputData2.length - inputOffset2) / 3) * 3;
                    int leftover = (inputData2.length - inputOffset2) % 3;
                    int next = -1;
                    if (leftover == 0 || leftover + outputOffset >= 3) {
                        if (paddedLength2 > 0) {
                            flushOutput(Base64.encode(inputData2, inputOffset2, paddedLength2, 19));
                        }
                        int remainderEnd;
                        if (paddedLength2 != inputData2.length - inputOffset2) {
                            remainderEnd = addRemainder(inputData2, inputOffset2 + paddedLength2, outputData, outputOffset, false);
                            // A negative result means the carry could not complete a group, so
                            // flushRemainder is skipped and -1 stays the result.
                            if (remainderEnd >= 0) {
                                // addRemainder returns how many carried bytes it used, so
                                // flushRemainder starts from there; with no leftover it starts
                                // from 0.
                                next = flushRemainder(outputData, remainderEnd, outputOffset);
                            }
                        } else {
                            remainderEnd = 0;
                            next = flushRemainder(outputData, remainderEnd, outputOffset);
                        }
                    }
                    result = next;
                    break;
                }
                // Encodes [offset1, offset2) with padding kept, so a tail of one or two bytes ends
                // in '='. Example: 4 bytes give 8 characters ending in "==".
                case 3: {
                    byte[] inputData3 = (byte[]) args[0];
                    int offset1 = ((Integer) args[1]).intValue();
                    int offset2 = ((Integer) args[2]).intValue();
                    UriEscapes.invoke(444291, new Object[]{inputData3});
                    UriEscapes.invoke(135464, inputData3, Integer.valueOf(offset1), Integer.valueOf(offset2));
                    flushOutput(Base64.encode(inputData3, offset1, offset2 - offset1, 18));
                    break;
                }
                // Final join with no gate. Whole groups go out unpadded, then leftover input bytes
                // are joined with the carry by addRemainder in final mode, and carried bytes still
                // unused are encoded with padding through encode.
                case 4: {
                    byte[] inputData4 = (byte[]) args[0];
                    int inputOffset3 = ((Integer) args[1]).intValue();
                    byte[] outputData2 = (byte[]) args[2];
                    int outputOffset2 = ((Integer) args[3]).intValue();
                    UriEscapes.invoke(444291, new Object[]{inputData4});
                    UriEscapes.invoke(444291, new Object[]{outputData2});
                    UriEscapes.invoke(92119, inputData4, Integer.valueOf(inputOffset3));
                    UriEscapes.invoke(92119, outputData2, Integer.valueOf(outputOffset2));
                    int consumed = ((inputData4.length - inputOffset3) / 3) * 3;
                    if (consumed > 0) {
                        flushOutput(Base64.encode(inputData4, inputOffset3, consumed, 19));
                    }
                    int remainderEnd;
                    if (consumed != inputData4.length - inputOffset3) {
                        remainderEnd = addRemainder(inputData4, inputOffset3 + consumed, outputData2, outputOffset2, true);
                        // A result equal to outputOffset2 means the leftover and the whole carry
                        // were already encoded together, so nothing remains.
                        if (remainderEnd < 0 || remainderEnd == outputOffset2) {
                            break;
                        }
                    } else {
                        remainderEnd = 0;
                    }
                    // With no input leftover, remainderEnd is 0, so the whole carry [0,
                    // outputOffset2) is encoded.
                    encode(outputData2, remainderEnd, outputOffset2);
                    break;
                }
                case 5: {
                    result = this.totalBytes;
                    break;
                }
                // Stores the first-line limit and the limit for later lines; they take effect at
                // the next newline check.
                case 6: {
                    this.lineBytes = ((Integer) args[0]).intValue();
                    this.lineLength = ((Integer) args[1]).intValue();
                    break;
                }
                // Joins the input tail from inputOffset4 with the carried bytes at the start of
                // outputData. If they reach three, one group is encoded from the tail plus the
                // first carried bytes, and the count of carried bytes used is returned; e.g. 1
                // input byte with outputOffset 2 returns 2. Otherwise a final call encodes
                // everything with padding and returns outputOffset unchanged, and a non-final call
                // returns -1.
                case 10: {
                    byte[] inputData5 = (byte[]) args[0];
                    int inputOffset4 = ((Integer) args[1]).intValue();
                    byte[] outputData3 = (byte[]) args[2];
                    int outputOffset3 = ((Integer) args[3]).intValue();
                    boolean isFinal = ((Boolean) args[4]).booleanValue();
                    int inputRemaining = inputData5.length - inputOffset4;
                    if (inputRemaining + outputOffset3 >= 3) {
                        byte[] buffer = new byte[3];
                        // The buffer holds three bytes, so the tail must be shorter than three;
                        // callers pass only the bytes past the last whole group.
                        System.arraycopy(inputData5, inputOffset4, buffer, 0, inputRemaining);
                        int needed = 3 - inputRemaining;
                        System.arraycopy(outputData3, 0, buffer, inputRemaining, needed);
                        flushOutput(Base64.encode(buffer, 18));
                        outputOffset3 = needed;
                    } else if (isFinal) {
                        byte[] buffer2 = new byte[inputRemaining + outputOffset3];
                        System.arraycopy(inputData5, inputOffset4, buffer2, 0, inputRemaining);
                        System.arraycopy(outputData3, 0, buffer2, inputRemaining, outputOffset3);
                        flushOutput(Base64.encode(buffer2, 18));
                    } else {
                        outputOffset3 = -1;
                    }
                    result = outputOffset3;
                    break;
                }
                case 11: {
                    // Writes the encoded bytes, wrapping lines at the current limit.
                    byte[] inputData6 = (byte[]) args[0];
                    // With wrapping off, the bytes go to the stream in a single write.
                    if (this.lineLength <= 1) {
                        writeBytes(inputData6);
                        break;
                    }
                    int remaining2 = inputData6.length;
                    int offset3 = 0;
                    int current;
                    // Each pass first lets the newline check break a full line, then writes as
                    // much as fits. Example: limit 76, 70 bytes on the line, 20 to write: 6 are
                    // written, the next check emits CRLF and a space, and the other 14 follow,
                    // leaving bytesOnLine at 15.
                    for (; remaining2 > 0; remaining2 -= current) {
                        checkNewline();
                        // Capacity is at least 1 here. A break resets bytesOnLine to 0 or 1
                        // against a limit of lineLength, which is above 1, and with no break
                        // bytesOnLine is below the limit.
                        int capacity = this.lineLimit - this.bytesOnLine;
                        if (remaining2 <= capacity) {
                            writeInternal(inputData6, offset3, remaining2);
                            this.bytesOnLine += remaining2;
                            break;
                        }
                        current = capacity;
                        writeInternal(inputData6, offset3, current);
                        this.bytesOnLine += current;
                        offset3 += current;
                    }
                    // remaining2 is not reduced on the pass that breaks out, so the log shows the
                    // size of the last chunk written and the line position after it.
                    StringBuilder builder = new StringBuilder().append(LOG_PREFIX);
                    short seed = (short) (NonceSource.current() ^ 0x7117);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextChar();
                        CodePointMapper mapper = CodePointMapper.forCode(codePoint);
                        codes[index] = mapper.mapOut(seed + seed + seed + index + mapper.mapIn(codePoint));
                        index++;
                    }
                    String text = builder.append(new String(codes, 0, index)).append(remaining2)
                            .append(WordDecoder.decodeKeyed("", (short) (MaskSource.current() ^ 0xffff84bc),
                            (short) (MaskSource.current() ^ 0xffff9e5d))).append(this.bytesOnLine).toString();
                    AppLog.debug(TagDecoder.decode("", (short) (OffsetSource.current() ^ 0x10ac)), text);
                    break;
                }
                case 12: {
                    // Starts a new line once the current one is full.
                    int limit;
                    // The limit is lineBytes until the first break and lineLength after it. If
                    // lineBytes is 0, the first wrapped write begins with a line break.
                    if (this.firstLine) {
                        limit = this.lineBytes;
                    } else {
                        limit = this.lineLength;
                    }
                    this.lineLimit = limit;
                    if (this.bytesOnLine >= limit) {
                        writeBytes(UriEscapes.CRLF_BYTES);
                        // The indent space counts as the first byte of the new line, so that line
                        // holds one byte less of data.
                        if (this.indentLines) {
                            writeByte(32);
                            this.bytesOnLine = 1;
                        } else {
                            this.bytesOnLine = 0;
                        }
                        this.firstLine = false;
                        this.lineLimit = this.lineLength;
                    }
                    break;
                }
                // Writes one byte when a stream is present and counts it either way.
                case 13: {
                    int b = ((Integer) args[0]).intValue();
                    if (this.out != null) {
                        this.out.write(b);
                    }
                    this.totalBytes++;
                    break;
                }
                case 14: {
                    byte[] data = (byte[]) args[0];
                    if (this.out != null) {
                        this.out.write(data);
                    }
                    this.totalBytes += data.length;
                    break;
                }
                // Writes len bytes from off; totalBytes grows by len even when out is null.
                case 15: {
                    byte[] data2 = (byte[]) args[0];
                    int off = ((Integer) args[1]).intValue();
                    int len = ((Integer) args[2]).intValue();
                    if (this.out != null) {
                        this.out.write(data2, off, len);
                    }
                    this.totalBytes += len;
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public entry that runs any id through the same modulo selection as the private helpers.
     */
    public Object dispatch(int methodId, Object... args) {
        return $dispatch(methodId, args);
    }

    public void encode(byte[] inputData, int inputOffset, int inputEnd) throws IOException, IllegalStateException, IllegalArgumentException {
        $dispatch(303411, inputData, Integer.valueOf(inputOffset), Integer.valueOf(inputEnd));
    }

    public void encodeFinal(byte[] inputData, int inputOffset, byte[] outputData, int outputOffset) throws IOException, IllegalStateException, IllegalArgumentException {
        $dispatch(189634, inputData, Integer.valueOf(inputOffset), outputData, Integer.valueOf(outputOffset));
    }

    public void setLineLength(int lineBytes, int lineLength) throws IllegalStateException {
        $dispatch(487626, Integer.valueOf(lineBytes), Integer.valueOf(lineLength));
    }

    /**
     * The boxed result is unboxed, so this needs an id whose case returns a value.
     */
    public int flushRemainder(byte[] outputData, int encodedEnd, int outputOffset) throws IOException, IllegalStateException, IllegalArgumentException {
        return ((Integer) $dispatch(173377, outputData, Integer.valueOf(encodedEnd), Integer.valueOf(outputOffset))).intValue();
    }

    public int joinPartial(byte[] inputData, int inputOffset, byte[] outputData, int outputOffset) throws IOException, IllegalStateException, IllegalArgumentException {
        return ((Integer) $dispatch(325082, inputData, Integer.valueOf(inputOffset), outputData, Integer.valueOf(outputOffset))).intValue();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
