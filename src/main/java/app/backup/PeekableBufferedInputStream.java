/*
 * Wraps a stream with its own 8 KB buffer, a one-byte pushback slot and a running count of bytes
 * consumed. It builds line reading and skipping on top of its single-byte read. That read takes
 * the pushback byte first, then the private buffer, refilling the buffer from the parent
 * BufferedInputStream when it is empty. Line reading accepts CR, LF or CRLF as a terminator; after
 * a lone CR or LF it reads one byte ahead, pushes it back and lowers position to keep the count
 * right. Each public method passes a fixed event number to one dispatcher.
 */
package app.backup;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

public class PeekableBufferedInputStream extends BufferedInputStream {
    /**
     * Refill size; it matches the length of the array allocated in the constructor.
     */
    public final int bufferSize = 8*1024;
    /**
     * Bytes from bufPos up to bufLimit are buffered but not yet returned.
     */
    public byte[] buffer;
    public int bufPos;
    public int bufLimit;
    /**
     * Pushback slot, where -1 means empty.
     */
    public int peeked;
    /**
     * Bytes handed out by read, net of pushed-back bytes.
     */
    public int position;

    public PeekableBufferedInputStream(InputStream in) {
        super(in);
        this.buffer = new byte[8*1024];
        this.bufPos = 0;
        this.bufLimit = 0;
        this.peeked = -1;
        this.position = 0;
    }

    private Object dispatchIo(int eventType, Object... args) {
        try {
            switch (eventType % (SeedGenerator.seedInt() ^ 0x5404debf)) {
                case 1:
                    return this.position;
                case 2:
                    // skip is an absolute target for position, not a count: the loop stops once
                    // position reaches it. A target at or below zero does nothing.
                    int skip = (Integer) args[0];
                    if (skip <= 0) {
                        return null;
                    }
                    int remain = skip;
                    do {
                        // A pending pushback byte counts as consumed and is dropped.
                        this.position += this.peeked == -1 ? 0 : 1;
                        this.peeked = -1;
                        remain = skip - this.position;
                        // When the target lies inside the buffered bytes, only bufPos moves.
                        // Example: position 10, bufPos 0, bufLimit 100 and skip 50 give remain 40,
                        // so bufPos becomes 40 and position 50.
                        if (remain + this.bufPos < this.bufLimit) {
                            this.bufPos += remain;
                            this.position = skip;
                            break;
                        }
                        // Otherwise the rest of the buffer is discarded and the underlying skip is
                        // asked for the remainder.
                        this.position += this.bufLimit - this.bufPos;
                        remain -= (this.bufLimit - this.bufPos);
                        this.bufPos = this.bufLimit = 0;
                        long realSkip = this.skip(remain);
                        this.position += realSkip;
                        remain -= realSkip;
                        if (remain == 0) {
                            break;
                        }
                        // If skip falls short, one read probes for end of stream. Resetting bufPos
                        // to 0 and lowering position un-consumes that byte, so the loop retries
                        // over the refilled buffer.
                        int c = this.read();
                        this.bufPos = 0;
                        this.position--;
                        if (c == -1) {
                            break;
                        }
                    } while (true);
                    return null;
                case 3:
                    // Returns the bytes before the terminator without it, or an empty array for an
                    // empty line. It returns null only at end of stream with nothing read.
                    ByteArrayOutputStream bos = new ByteArrayOutputStream(80);
                    int c;
                    while (true) {
                        c = this.read();
                        if (-1 == c) {
                            break;
                        }
                        if (13 == c || 10 == c) {
                            int first = c;
                            c = this.read();
                            // Only CR followed by LF consumes both bytes; otherwise the second
                            // byte is pushed back. Example: LF LF pushes back the second LF, so
                            // the next call returns an empty line.
                            if (13 != first || 10 != c) {
                                this.peeked = c;
                                this.position--;
                            }
                            return bos.toByteArray();
                        }
                        bos.write(c);
                    }

                    return bos.size() > 0 ? bos.toByteArray() : null;
                case 4:
                    // Fills buf with the line without leading or trailing spaces (byte 32) and
                    // flips it for reading. It returns false only when end of stream comes with
                    // nothing stored.
                    ByteBuffer buf = (ByteBuffer) args[0];
                    boolean found = true;
                    boolean noSpace = true;
                    buf.clear();
                    while (true) {
                        c = this.read();
                        if (-1 == c) {
                            if (buf.position() > 0) {
                                while (buf.position() != 0 && 32 == buf.get(buf.position() - 1)) {
                                    buf.position(buf.position() - 1);
                                }
                                buf.flip();
                            } else {
                                found = false;
                            }
                            break;
                        }
                        if (13 == c || 10 == c) {
                            int first = c;
                            c = this.read();
                            if (13 != first || 10 != c) {
                                this.peeked = c;
                                this.position--;
                            }
                            while (buf.position() != 0 && 32 == buf.get(buf.position() - 1)) {
                                buf.position(buf.position() - 1);
                            }
                            buf.flip();
                            break;
                        }
                        try{
                            if (noSpace && 32 == c) {
                                // leading spaces are skipped
                            } else {
                                noSpace = false;
                                buf.put((byte)c);
                            }
                        } catch (BufferOverflowException e) {
                            do {
                                c = this.read();
                                if (-1 == c || 13 == c || 10 == c) {
                                    if (-1 != c && (13 == c || 10 == c)) {
                                        int first = c;
                                        c = this.read();
                                        if (13 != first || 10 != c) {
                                            this.peeked = c;
                                            this.position--;
                                        }
                                    }
                                    throw (BufferOverflowException)e;
                                }
                            } while (true);
                        } catch (Exception e) {
                            // Any other failure from put, for example a read-only buffer, reaches
                            // the caller as an IOException.
                            throw new IOException(e);
                        }
                    }
                    return found;
                case 924:
                    try {
                        // Closes the parent stream and ignores any IOException.
                        super.close();
                    } catch (IOException e) {
                    }
                    return null;
                case 4321:
                    // Bytes are masked with 0xff, so values run from 0 to 255 and never collide
                    // with -1. At end of stream the buffer is left empty.
                    if (-1 != this.peeked) {
                        c = this.peeked;
                        ++this.position;
                        this.peeked = -1;
                    } else if (this.bufPos == this.bufLimit) {
                        this.bufPos = 0;
                        this.bufLimit = super.read(this.buffer, 0, bufferSize);
                        if (-1 == this.bufLimit) {
                            this.bufLimit = 0;
                            c = -1;
                        } else {
                            c = this.buffer[this.bufPos++] & 0xff;
                            ++this.position;
                        }
                    } else {
                        c = this.buffer[this.bufPos++] & 0xff;
                        ++this.position;
                    }
                    return c;
                case 4325:
                    byte[] tmp = (byte[]) args[0];
                    int off = (Integer) args[1];
                    int len = (Integer) args[2];
                    // Copies through the single-byte read. It returns -1 only when end of stream
                    // comes before the first byte; otherwise it returns the number of bytes
                    // copied.
                    for (int n = 0; n < len; n++) {
                        int c2=this.read();
                        if (c2 == -1) {
                            return n != 0 ? n : -1;
                        }
                        tmp[off + n] = (byte) c2;
                    }
                    return len;
            }
            return null;
        } catch (Throwable t) {
            // Any Throwable, checked or not, propagates unchanged, which is how IOException
            // reaches callers of the public methods.
            throw sneakyThrow(t);
        }
    }

    public Object invoke(int eventType, Object... args) {
        return dispatchIo(eventType,args);
    }

    @Override
    public void close() {
        dispatchIo(76776);
    }

    public boolean readLineInto(ByteBuffer buffer) throws IOException {
        return (boolean)dispatchIo(536386, buffer);
    }

    public byte[] readLine() throws IOException {
        return (byte[])dispatchIo(455115);
    }

    @Override
    public int read() throws IOException {
        return (int)dispatchIo(264385);
    }

    @Override
    public int read(byte[] tmp,int off,int len) throws IOException {
        return (int)dispatchIo(448601, tmp, off, len);
    }

    public void skipBytes(int len) throws IOException {
        dispatchIo(308828, len);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
