package app.backup;

import java.io.IOException;
import java.io.InputStream;

/** Builds sources: over an input stream, and buffered over another source. */
public final class BufferHelper {

    public static BufferedSource buffer(Source source) {
        return new Buffered(source);
    }

    public static Source source(InputStream input) {
        return new Source() {
            @Override
            public long read(Buffer2 sink, long byteCount) throws IOException {
                byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
                int count = input.read(bytes);
                if (count > 0) {
                    sink.write(bytes, 0, count);
                }
                return count;
            }

            @Override
            public void close() throws IOException {
                input.close();
            }
        };
    }

    static final class Buffered implements BufferedSource {
        final Buffer2 buffer = new Buffer2();
        final Source upstream;

        Buffered(Source upstream) {
            this.upstream = upstream;
        }

        @Override
        public Buffer2 getBuffer() {
            return buffer;
        }

        @Override
        public boolean request(long byteCount) throws IOException {
            while (buffer.getSize() < byteCount) {
                if (upstream.read(buffer, 8192) == -1) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public long read(Buffer2 sink, long byteCount) throws IOException {
            if (buffer.isExhausted() && upstream.read(buffer, 8192) == -1) {
                return -1;
            }
            return buffer.read(sink, byteCount);
        }

        /** Reads ahead into this source's buffer and copies from there, so nothing here is consumed. */
        @Override
        public BufferedSource peek() {
            return buffer(new Source() {
                long position;

                @Override
                public long read(Buffer2 sink, long byteCount) throws IOException {
                    if (!request(position + 1)) {
                        return -1;
                    }
                    long count = Math.min(byteCount, buffer.getSize() - position);
                    buffer.copyTo(sink, position, count);
                    position += count;
                    return count;
                }

                @Override
                public void close() {
                }
            });
        }

        @Override
        public void close() throws IOException {
            upstream.close();
        }
    }
}
