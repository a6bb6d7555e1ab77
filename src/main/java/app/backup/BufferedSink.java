package app.backup;

import java.io.IOException;

/** Where a {@link RequestBody} writes its content. */
public interface BufferedSink {
    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] source, int offset, int byteCount);

    /** Writes everything {@code source} holds; returns the number of bytes. */
    long writeAll(Source source) throws IOException;
}
