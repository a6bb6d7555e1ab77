package app.backup;

import java.io.Closeable;
import java.io.IOException;

import javax.annotation.Nullable;

/** The body of an HTTP response, read once from its {@link #source()}. */
public abstract class ResponseBody implements Closeable {

    @Nullable
    public abstract MediaType contentType();

    /** The number of bytes, or -1 if unknown. */
    public abstract long contentLength();

    public abstract BufferedSource source();

    @Override
    public void close() {
        try {
            source().close();
        } catch (IOException e) {
            // nothing more to read
        }
    }

    public static ResponseBody create(BufferedSource source, @Nullable MediaType contentType, long contentLength) {
        return new ResponseBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return contentLength;
            }

            @Override
            public BufferedSource source() {
                return source;
            }
        };
    }
}
