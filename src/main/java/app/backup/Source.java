package app.backup;

import java.io.Closeable;
import java.io.IOException;

/** A stream of bytes that is read into a {@link Buffer2}. */
public interface Source extends Closeable {
    /** Moves at most {@code byteCount} bytes into {@code sink}; returns how many, or -1 at the end. */
    long read(Buffer2 sink, long byteCount) throws IOException;
}
