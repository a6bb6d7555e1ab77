package app.backup;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A growable queue of bytes in memory: written at the end, read from the front. */
public final class Buffer2 implements BufferedSource, BufferedSink {
    private byte[] data = new byte[64];
    private int head;
    private int tail;

    public long getSize() {
        return tail - head;
    }

    public long byteCount() {
        return getSize();
    }

    @Override
    public Buffer2 getBuffer() {
        return this;
    }

    @Override
    public boolean request(long byteCount) {
        return getSize() >= byteCount;
    }

    public boolean isExhausted() {
        return head == tail;
    }

    /** A copy: reading it leaves this buffer as it is. */
    @Override
    public BufferedSource peek() {
        return new Buffer2().write(data, head, tail - head);
    }

    @Override
    public Buffer2 write(byte[] source, int offset, int byteCount) {
        if (tail + byteCount > data.length) {
            int size = tail - head;
            byte[] bigger = size + byteCount > data.length / 2 ? new byte[Math.max(data.length * 2, size + byteCount)] : data;
            System.arraycopy(data, head, bigger, 0, size);
            data = bigger;
            head = 0;
            tail = size;
        }
        System.arraycopy(source, offset, data, tail, byteCount);
        tail += byteCount;
        return this;
    }

    @Override
    public Buffer2 write(ByteString byteString) {
        byte[] bytes = byteString.toByteArray();
        return write(bytes, 0, bytes.length);
    }

    /** Moves {@code byteCount} bytes of {@code source} into this buffer. */
    public Buffer2 write(BufferedSource source, long byteCount) throws IOException {
        if (!source.request(byteCount)) {
            throw new EOFException();
        }
        for (long left = byteCount; left > 0; ) {
            left -= source.read(this, left);
        }
        return this;
    }

    @Override
    public long writeAll(Source source) throws IOException {
        long total = 0;
        for (long count; (count = source.read(this, 8192)) != -1; ) {
            total += count;
        }
        return total;
    }

    public Buffer2 writeByte(int b) {
        return write(new byte[] {(byte) b}, 0, 1);
    }

    /** Writes the code point as UTF-8. */
    public Buffer2 writeCodePoint(int codePoint) {
        return writeString(new String(Character.toChars(codePoint)), 0, Character.charCount(codePoint));
    }

    /** Writes {@code string}'s chars from {@code begin} to {@code end} as UTF-8. */
    public Buffer2 writeString(String string, int begin, int end) {
        byte[] bytes = string.substring(begin, end).getBytes(StandardCharsets.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    public byte readByte() throws EOFException {
        if (head == tail) {
            throw new EOFException();
        }
        return data[head++];
    }

    public byte[] readByteArray() {
        byte[] bytes = Arrays.copyOfRange(data, head, tail);
        head = tail;
        return bytes;
    }

    /** Reads all the bytes as UTF-8 text. */
    public String readString() {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }

    /** Moves at most {@code byteCount} bytes into {@code sink}; returns how many, or -1 if this buffer is empty. */
    public int read(byte[] sink, int offset, int byteCount) {
        if (head == tail) {
            return -1;
        }
        int count = Math.min(byteCount, tail - head);
        System.arraycopy(data, head, sink, offset, count);
        head += count;
        return count;
    }

    /** Copies {@code byteCount} bytes from {@code offset} on into {@code sink}, consuming none. */
    public void copyTo(Buffer2 sink, long offset, long byteCount) {
        sink.write(data, head + (int) offset, (int) byteCount);
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        if (head == tail) {
            return -1;
        }
        int count = (int) Math.min(byteCount, tail - head);
        sink.write(data, head, count);
        head += count;
        return count;
    }

    @Override
    public void close() {
    }
}
