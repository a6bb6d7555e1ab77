/*
 * Reads UTF-8 from a PushbackInputStream into a char array for CharCounter. readChars enters
 * handle, which reduces the selector modulo a value derived from SeedGenerator.seedInt(). In its
 * own case it reads bytes, pushes back a trailing multi-byte sequence, decodes the rest with one
 * reused CharsetDecoder and copies the chars into the target. Other selectors go to the superclass
 * dispatch, and the byte count is passed through dispatch after each decode.
 */
package app.backup;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;

public final class Utf8StreamReader extends CharCounter {
    public final CharsetDecoder decoder;

    public Utf8StreamReader() {
        this.decoder = StandardCharsets.UTF_8.newDecoder();
    }

    private Object handle(int selector, Object... args) {
        try {
            int reduced = selector % (0x5404debf ^ SeedGenerator.seedInt());
            switch (reduced) {
                case 3:
                    {
                        char[] target = (char[]) args[0];
                        int offset = (Integer) args[1];
                        int length = (Integer) args[2];
                        PushbackInputStream stream = (PushbackInputStream) args[3];
                        byte[] bytes = new byte[length];
                        // One read may return fewer bytes than asked, so a second read tops up the
                        // buffer; a -1 from the first read is returned unchanged.
                        int read = stream.read(bytes);
                        if (read >= 0) {
                            int endOfStream;
                            if (read < length) {
                                int more = stream.read(bytes, read, length - read);
                                // A -1 from the second read marks end of stream, which skips the
                                // pushback so that the trailing bytes are decoded now.
                                if (more < 0) {
                                    endOfStream = 1;
                                } else {
                                    read += more;
                                    endOfStream = 0;
                                }
                            } else {
                                endOfStream = 0;
                            }
                            if (endOfStream == 0) {
                                int last = read - 1;
                                // Push a trailing multi-byte sequence back so it is decoded on the next read
                                if ((bytes[last] & 0x80) != 0) {
                                    for (; last >= 0; last--) {
                                        // A byte of the form 11xxxxxx starts a multi-byte
                                        // sequence, and everything from it to the end is unread.
                                        // For a buffer ending E2 82, 0x82 is a continuation byte
                                        // and E2 is the lead, so 2 bytes go back and read drops by
                                        // 2. The stream's pushback buffer must have room for that
                                        // many bytes.
                                        if ((bytes[last] & 0xc0) == 192) {
                                            stream.unread(bytes, last, read - last);
                                            read = last;
                                            break;
                                        }
                                    }
                                }
                            }
                            ByteBuffer input = ByteBuffer.wrap(bytes, 0, read);
                            // A capacity of length chars always suffices, since each UTF-8 byte
                            // decodes to at most one UTF-16 char.
                            CharBuffer output = CharBuffer.allocate(length);
                            decoder.decode(input, output, true);
                            dispatch(27091, read);
                            int position = output.position();
                            ((Buffer) output).rewind();
                            output.get(target, offset, position);
                            // The return value is the end offset in target, offset plus the chars
                            // written, not the char count alone.
                            read = offset + position;
                        }
                        return read;
                    }
                default:
                    return super.dispatch(reduced, args);
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as IOException without wrapping them,
            // although handle declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public int readChars(char[] target, int offset, int length, PushbackInputStream stream) throws IOException {
        return (Integer) handle(368427, target, offset, length, stream);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
