/*
 * A buffered reader over a PushbackCharReader with a 2048-char window. It tracks a read position
 * (bufferPos), a fill limit (bufferLimit), an end-of-input flag and a line counter. A refill
 * either restarts the window once everything buffered is consumed or appends after the unread
 * tail. Compaction shifts the unread characters to the front. A static accessor and an instance
 * dispatch expose fields and operations by action code, and throwables raised inside dispatch
 * escape without being wrapped.
 */
package app.backup;

import java.io.IOException;
import java.text.ParseException;

public class TokenReader {
    public static final String TEXT;
    /**
     * One past the last valid char in buffer; refills and compaction both move it.
     */
    public int bufferLimit = 0;
    public int bufferPos = 0;
    public char[] buffer = new char[2048];
    public boolean eof = false;
    /**
     * Value the source returned at the last refill; one branch reports it minus markOffset.
     */
    public int lastRead = 0;
    public int lineNumber = 1;
    public ValueEncoding mode;
    /**
     * Set to 0 when the window restarts, or to the old bufferLimit when new input is appended
     * after it.
     */
    public int markOffset = 0;
    public final PushbackCharReader source;

    // Decodes the obfuscated constant.
    static {
        short key = (short) (ByteSeed.value() ^ 0x3b0c);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = CipherTable.keys;
            // Precedence makes the subtracted amount keys[i % len] ^ (key + i).
            codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ key + index));
            index++;
        }
        TEXT = new String(codes, 0, index);
    }

    /**
     * Starts in RAW mode. Nothing is read until the refill branch runs.
     */
    public TokenReader(PushbackCharReader pushbackCharReader) {
        this.mode = ValueEncoding.RAW;
        this.source = pushbackCharReader;
    }

    public static Object call(int action, Object... args) {
        return fieldAccess(action, args);
    }

    public static Object fieldAccess(int action, Object... args) {
        Object result;
        // Field-level access by reduced code. The post-increment case returns the value before
        // incrementing, while the += and assignment cases return the new value.
        switch (action % (0x5404debf ^ DispatchKey.value())) {
            case 13:
                result = ((TokenReader) args[0]).bufferPos;
                break;
            case 14:
                result = ((TokenReader) args[0]).bufferPos = (Integer) args[1];
                break;
            case 15:
                result = ((TokenReader) args[0]).bufferPos++;
                break;
            case 16: {
                TokenReader reader = (TokenReader) args[0];
                int amount = (Integer) args[1];
                result = reader.bufferPos += amount;
                break;
            }
            case 17:
                result = ((TokenReader) args[0]).bufferLimit;
                break;
            case 18:
                result = ((TokenReader) args[0]).eof;
                break;
            case 19:
                result = ((TokenReader) args[0]).lineNumber;
                break;
            case 20:
                result = ((TokenReader) args[0]).buffer;
                break;
            case 21:
                result = ((TokenReader) args[0]).mode;
                break;
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int action, Object... args) {
        return dispatch(action, args);
    }

    /**
     * These four methods are thin wrappers that forward to dispatch with a fixed code.
     */
    public void discardBuffered(int i) throws ParseException {
        skipBuffered(i);
    }

    public void skipBuffered(int i) throws ParseException {
        dispatch(205891, Integer.valueOf(i));
    }

    public void fillBuffer() throws IOException {
        ensureCapacity();
    }

    public void ensureCapacity() throws IOException {
        dispatch(151712);
    }

    public Object dispatch(int action, Object... args) {
        try {
            // Same modulus scheme as the static accessor; unmatched codes return null.
            int i = action % (0x5404debf ^ DispatchKey.value());
            if (i == 0x01) {
                return this.buffer;
            }
            if (i == 0x02) {
                return Integer.valueOf(this.bufferPos);
            }
            if (i == 0x03) {
                return Integer.valueOf(this.lastRead - this.markOffset);
            }
            if (i == 0x04) {
                return Integer.valueOf(this.lastRead);
            }
            if (i == 0x05) {
                return Integer.valueOf(this.bufferLimit);
            }
            if (i == 0x06) {
                this.lineNumber++;
                return null;
            } else if (i == 0x07) {
                int i2 = ((Integer) args[0]).intValue();
                // An offset of zero is rejected by throwing the ParseException that
                // QuotedPrintableParser returns. The catch below rethrows it unchanged.
                if (i2 == 0) {
                    short key = (short) (MaskSeed.value() ^ 0x47f8);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = CipherTable.keys;
                        codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index) + decoded);
                        index++;
                    }
                    throw (ParseException) QuotedPrintableParser.call(265488, this, new String(codes, 0, index));
                }
                // Moves chars [i2, bufferLimit) to the front. With bufferLimit 100 and i2 30, 70
                // chars move, bufferLimit becomes 70 and bufferPos becomes 0. An i2 above
                // bufferLimit gives a negative length and arraycopy throws.
                int i3 = this.bufferLimit - i2;
                char[] cArr = this.buffer;
                System.arraycopy(cArr, i2, cArr, 0, i3);
                this.bufferPos = 0;
                this.bufferLimit = i3;
                return null;
            } else if (i == 0x08) {
                // If everything buffered has been consumed, the window restarts at 0. Otherwise
                // new input is appended after bufferLimit, and markOffset records where it begins.
                if (this.bufferPos >= this.bufferLimit) {
                    this.lastRead = (Integer) this.source.invoke(81272);
                    this.markOffset = 0;
                    this.bufferLimit = 0;
                    this.bufferPos = 0;
                } else {
                    this.lastRead = (Integer) this.source.invoke(303410);
                    this.markOffset = this.bufferLimit;
                }
                PushbackCharReader pushbackCharReader = this.source;
                char[] cArr2 = this.buffer;
                int i4 = this.bufferLimit;
                // Reads only into the free tail of the buffer. When bufferLimit is 2048 the
                // requested length is 0.
                int read = pushbackCharReader.read(cArr2, i4, cArr2.length - i4);
                // -1 means end of input: eof is set and bufferLimit stays unchanged.
                if (read == -1) {
                    this.eof = true;
                    return null;
                }
                this.bufferLimit += read;
                return null;
            } else if (i == 0x09) {
                this.mode = (ValueEncoding) args[0];
                return null;
            } else if (i == 0x0a) {
                this.bufferPos = (Integer) args[0];
                return null;
            } else {
                return null;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves dispatch as the same object, with no
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // escapes. The declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
