/*
 * Streams bytes from an InputStream to a MimeWriter through a 2048-byte buffer. It scans for the
 * '/' byte and for two byte patterns supplied by CacheManager.dispatchStatic, and hands each hit
 * to a helper that updates the StreamState. Unmatched bytes are written in runs from mark to pos.
 * A pattern cut off at the buffer end is pushed back into the PushbackInputStream, so the next
 * read sees it whole. Every helper goes through dispatch, which picks its case from the code's
 * remainder, and checked exceptions leave dispatch unwrapped.
 */
package app.backup;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class ExportStreamFilter {

    public final PushbackInputStream input;
    public final MimeWriter output;
    public final byte[] buffer;
    /**
     * pos is the next byte to inspect, limit is the count of valid bytes from the last read, and
     * mark is the start of bytes scanned but not yet written; between steps, mark <= pos <= limit.
     */
    public int pos;
    public int limit;
    public int mark;
    public StreamState state;
    public final CacheManager owner;

    public ExportStreamFilter(CacheManager cacheManager, InputStream in, MimeWriter out) {
        this.owner = cacheManager;
        this.buffer = new byte[2048];
        this.pos = 0;
        this.limit = 0;
        this.mark = 0;
        this.state = StreamState.IDLE;
        // The pushback buffer holds at most 10 bytes, which bounds how long a partial match can be
        // returned to the stream.
        this.input = new PushbackInputStream(in, 10);
        this.output = out;
    }

    public void process() throws IOException {
        dispatch(119197);
    }

    /** Runs the operation selected by the given code. */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        try {
            int opcode = code % (0x5404DEBF ^ SeedGenerator.seedInt());
            int i;
            switch (opcode) {
                case 1:
                    // Copies the input through, handling '/' and the two marker patterns on the way.
                    while (true) {
                        // The owner is invoked once per pass, before any refill or match test.
                        owner.invoke(21675);
                        if (this.pos >= this.limit) {
                            writeRange(this.buffer, this.mark, this.pos);
                            // Before refilling, the pending mark..pos run is written, so no
                            // unwritten byte is overwritten. A read returning -1 ends the copy
                            // through finish.
                            this.limit = input.read(this.buffer);
                            if (this.limit < 0) {
                                finish();
                                return null;
                            }
                            this.pos = 0;
                            this.mark = 0;
                        }
                        if (this.buffer[this.pos] == 47) {
                            writeRange(this.buffer, this.mark, this.pos);
                            handleSlash();
                            this.pos++;
                            this.mark = this.pos;
                        } else {
                            // A result above zero is a full match of that length. The pending run
                            // is written and consumeSpaces runs, then the matched bytes are
                            // skipped rather than copied.
                            i = ((Number) dispatch(48765, (byte[]) CacheManager.dispatchStatic(428098))).intValue();
                            if (i > 0) {
                                writeRange(this.buffer, this.mark, this.pos);
                                consumeSpaces();
                                this.pos += i;
                                this.mark = this.pos;
                            } else if (i < 0) {
                                // If the whole buffer is shorter than the pattern, pos jumps to
                                // limit, so the next pass writes those bytes literally and reads
                                // again; otherwise advance pushes the partial match back. Example:
                                // with limit 2048, a 4-byte pattern and a match cut off at pos
                                // 2046, advance unreads 2 bytes and sets limit to 2046. The next
                                // pass writes up to 2046 and rereads, starting with those 2 bytes.
                                if (this.limit < ((byte[]) CacheManager.dispatchStatic(428098)).length) {
                                    this.pos = this.limit;
                                } else {
                                    advance(this.pos);
                                }
                            } else {
                                // The second pattern is tried only when the first gave 0, so the
                                // first pattern wins where both could match.
                                i = ((Number) dispatch(48765, (byte[]) CacheManager.dispatchStatic(401009))).intValue();
                                if (i > 0) {
                                    writeRange(this.buffer, this.mark, this.pos);
                                    consumeMarker();
                                    this.pos += i;
                                    this.mark = this.pos;
                                } else if (i < 0) {
                                    if (this.limit < ((byte[]) CacheManager.dispatchStatic(401009)).length) {
                                        this.pos = this.limit;
                                    } else {
                                        advance(this.pos);
                                    }
                                } else {
                                    // Neither the slash nor a pattern starts here, so the byte
                                    // stays in the pending run.
                                    this.pos++;
                                }
                            }
                        }
                    }
                case 3:
                    // Match length at pos: the full length, -1 if the buffer ends mid-match, 0 on a mismatch.
                    byte[] target = (byte[]) args[0];
                    // Example with a 3-byte target: if pos + 2 equals limit and the first two
                    // bytes agree, the third check hits the buffer end and the result is -1. If
                    // target[0] differs, the result is 0. An empty target leaves matchLen at 0, so
                    // it never counts as a match.
                    int matchLen = 0;
                    boolean mismatch = false;
                    for (i = 0; i < target.length; i++) {
                        if (this.pos + i >= this.limit) {
                            matchLen = -1;
                            break;
                        }
                        if (target[i] != this.buffer[this.pos + i]) {
                            mismatch = true;
                            break;
                        }
                        matchLen = target.length;
                    }
                    return Integer.valueOf(mismatch ? 0 : matchLen);
                case 4:
                    // Only MARKED and SLASHED flush before the state returns to IDLE; IDLE skips
                    // the flush.
                    switch (this.state) {
                        case MARKED:
                            flushState();
                            break;
                        case SLASHED:
                            flushState();
                            break;
                    }
                    handleSlashEnd();
                    this.state = StreamState.IDLE;
                    break;
                case 5:
                    finish();
                    this.state = StreamState.MARKED;
                    break;
                case 6:
                    byte[] bArr = (byte[]) args[0];
                    int f0 = ((Integer) args[1]).intValue();
                    int f1 = ((Integer) args[2]).intValue();
                    // f0 and f1 are a start index and an end index, logged together with the
                    // owner's name.
                    String msg = this.owner.name + CryptoUtil.decodeWithKey("", (short) (MersenneTwister.nextSeedInt() ^ 0x647f), (short) (MersenneTwister.nextSeedInt() ^ 0x44e4)) + f0 + BitStringUtils.decodeString("", (short) (SeedGenerator.seedInt() ^ 0xffffb56f)) + f1;
                    short tagKey = (short) (SeedGenerator.seedInt() ^ 0xffffa03e);
                    int[] tagCodes = new int["".length()];
                    CharIterator tagChars = new CharIterator("");
                    int tagLength = 0;
                    while (tagChars.hasNext()) {
                        int c = tagChars.next();
                        CharCodec codec = CharCodec.of(c);
                        tagCodes[tagLength] = codec.fromCode((tagKey ^ tagLength) + codec.toCode(c));
                        tagLength++;
                    }
                    AppLog.debug(new String(tagCodes, 0, tagLength), msg);
                    // Only a non-empty range, with f1 greater than f0, is written, passing f1 - f0
                    // as the length, and only then is state reset to IDLE. Example: mark 10 and
                    // pos 15 write 5 bytes starting at index 10.
                    if (f1 > f0) {
                        this.output.writeRange(bArr, f0, f1 - f0);
                        this.state = StreamState.IDLE;
                        break;
                    }
                    break;
                case 7:
                    flushState();
                    // After the flush, MARKED advances to SLASHED; any other state is left as it
                    // is.
                    switch (this.state) {
                        case MARKED:
                            this.state = StreamState.SLASHED;
                            break;
                    }
                    break;
                case 8:
                    // Pushes the unread tail back so that the next read starts with it.
                    int posc = ((Integer) args[0]).intValue();
                    // Throws IOException if limit - posc exceeds the 10 bytes of pushback room.
                    // Setting limit to posc makes the main loop treat the buffer as exhausted at
                    // that point.
                    input.unread(this.buffer, posc, this.limit - posc);
                    this.limit = posc;
                    break;
                case 9:
                    byte[] bArr2 = (byte[]) args[0];
                    // writeBytesLimited is given the array's full length.
                    this.output.writeBytesLimited(bArr2, bArr2.length);
                    break;
                case 10:
                    // Each of these three cases writes a whole byte array from
                    // CacheManager.dispatchStatic; two of them are the same arrays the scan loop
                    // matches against.
                    writeBytes((byte[]) CacheManager.dispatchStatic(401009));
                    break;
                case 11:
                    writeBytes((byte[]) CacheManager.dispatchStatic(428098));
                    break;
                case 12:
                    writeBytes((byte[]) CacheManager.dispatchStatic(352238));
                    break;
            }
            return null;
        } catch (Throwable th) {
            // rethrow never returns normally; the throw only lets this catch block end without a
            // return value.
            throw rethrow(th);
        }
    }

    private void flushState() throws IOException {
        dispatch(146298);
    }

    private void consumeSpaces() throws IOException {
        dispatch(260069);
    }

    private void handleSlash() throws IOException {
        dispatch(16261);
    }

    private void consumeMarker() throws IOException {
        dispatch(314248);
    }

    private void advance(int skip) throws IOException {
        dispatch(487628, skip);
    }

    private void writeBytes(byte[] bytes) throws IOException {
        dispatch(417195, new Object[]{bytes});
    }

    private void writeRange(byte[] bArr, int offset, int length) throws IOException {
        dispatch(211308, bArr, offset, length);
    }

    private void finish() throws IOException {
        dispatch(113789);
    }

    private void handleSlashEnd() throws IOException {
        dispatch(200476);
    }

    /**
     * The unchecked cast to T lets a checked exception such as IOException leave, unwrapped,
     * through methods that do not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
