package app.backup;

import java.io.IOException;
import java.io.PushbackInputStream;

/** PushbackCharReader's reader for the charset it names: one character per byte (ISO-8859-1). */
public final class AltStreamReader extends CharCounter {

    @Override
    public int readChars(char[] target, int offset, int length, PushbackInputStream stream) throws IOException {
        byte[] bytes = new byte[length];
        int read = stream.read(bytes);
        if (read < 0) {
            return read;
        }
        for (int i = 0; i < read; i++) {
            target[offset + i] = (char) (bytes[i] & 0xff);
        }
        dispatch(1, read);
        return offset + read;
    }
}
