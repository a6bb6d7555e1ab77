/*
 * Wraps a ResponseBody so reads go through a buffered ErrorRecordingSource built from this object
 * and the delegate's source, while close, contentType and contentLength go straight to the
 * delegate. After reading, a caller can use throwIfCaught to raise a stored IOException.
 */
package app.backup;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Wraps a response body and records an {@link IOException} raised while reading it.
 */
public final class ExceptionCatchingBody extends ResponseBody {
    public final ResponseBody delegate;
    /**
     * Stays null until an IOException is stored here; throwIfCaught checks it.
     */
    @Nullable
    public IOException caught;
    public final BufferedSource bufferedSource;

    public ExceptionCatchingBody(ResponseBody delegate) {
        this.delegate = delegate;

        // The buffer is built once, so every source() call returns the same BufferedSource and
        // each read continues where the last one stopped.
        bufferedSource = BufferHelper.buffer(new ErrorRecordingSource(this, delegate.source()));
    }

    public void throwIfCaught() throws IOException {
        if (caught != null) {
            // Rethrows the stored instance itself, so its stack trace still points to where the
            // error first arose.
            throw caught;
        }
    }

    @Override public BufferedSource source() {
        return bufferedSource;
    }

    @Override public void close() {
        delegate.close();
    }

    @Override public MediaType contentType() {
        return delegate.contentType();
    }

    @Override public long contentLength() {
        return delegate.contentLength();
    }
}
