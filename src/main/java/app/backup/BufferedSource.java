package app.backup;

import java.io.IOException;

/** A {@link Source} that keeps what it has read ahead in a buffer. */
public interface BufferedSource extends Source {
    /** The bytes read ahead and not yet consumed. */
    Buffer2 getBuffer();

    /** Reads ahead until the buffer holds {@code byteCount} bytes; false if the source ends first. */
    boolean request(long byteCount) throws IOException;

    /** A source that reads the same bytes without consuming them from this one. */
    BufferedSource peek();
}
