/*
 * Decodes characters from a byte stream with a CharCounter picked by charset, and keeps a running
 * total of bytes consumed. The stream is wrapped in a PushbackInputStream with a 4-byte pushback
 * buffer. read forwards to dispatch. Case 3 makes one reader dispatch, decodes into the caller's
 * buffer, and on success adds the reader's reported count to bytesRead through dispatch again.
 * Case 2 returns the total. Any Throwable is rethrown unchanged, so an IOException still leaves
 * read as itself.
 */
package app.backup;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class PushbackCharReader {

    public final PushbackInputStream pushbackStream;

    public final CharCounter reader;

    /**
     * The total grows only after a read returns a positive end position. Int addition can wrap
     * past Integer.MAX_VALUE.
     */
    public int bytesRead = 0;

    public PushbackCharReader(final InputStream is, String charSet) {
        pushbackStream = new PushbackInputStream(is, 4);
        // equals is called on the decoded name, so a null charSet is allowed and selects
        // Utf8StreamReader.
        if (StringDecoder.decodeShifted("", (short) (RandomSeeds.randomInt() ^ 0x4cc0)).equals(charSet)) {
            reader = new AltStreamReader();
        } else {
            reader = new Utf8StreamReader();
        }
    }

    public Object invoke(int action, Object... args) {
        return dispatch(action, args);
    }

    public Object dispatch(int action, Object... args) {
        try {
            switch (action % (0x5404debf ^ SeedGenerator.seedInt())) {
                case 1: {
                    int increment = (Integer) args[0];
                    bytesRead += increment;
                    return null;
                }
                case 2: {
                    return bytesRead;
                }
                case 3: {
                    char[] charSequence = (char[]) args[0];
                    int j = (Integer) args[1];
                    int k = (Integer) args[2];
                    reader.dispatch(157124);

                    // readChars returns an end position, not a count, so the result is readAsInt -
                    // j. With j = 10 and readAsInt = 14, it returns 4.
                    int readAsInt = reader.readChars(charSequence, j, k, pushbackStream);
                    int retPrmBytesRead = 0;
                    if (readAsInt > 0) {
                        retPrmBytesRead = readAsInt - j;
                        dispatch(222139, ((Integer) reader.dispatch(108364)).intValue());
                    } else {
                        // A zero or negative result from the reader is reported as -1, the
                        // end-of-stream value of Reader.read.
                        retPrmBytesRead = -1;
                    }
                    return retPrmBytesRead;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int read(char[] cbuf, int off, int len) throws IOException {
        return (Integer) this.dispatch(476787, cbuf, off, len);
    }

    // Rethrows checked exceptions unchanged from the untyped dispatcher.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as is. The RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }

}
