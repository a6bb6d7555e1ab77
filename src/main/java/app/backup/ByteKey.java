/*
 * Wraps a byte array as a map or sort key, giving content-based equality and hashing, an ordering
 * by length and then by byte values, and a text form built one byte at a time.
 */
package app.backup;

import java.util.Arrays;

public class ByteKey implements Comparable {
    public final byte[] bytes;

    public ByteKey(byte[] bytes) {
        // The given array itself is kept, so changing its contents later changes this key's hash
        // and order.
        this.bytes = bytes;
    }

    public int compareTo(Object obj) {
        return compareBytes((ByteKey) obj);
    }

    public boolean equals(Object obj) {
        return Arrays.equals(this.bytes, ((ByteKey) obj).bytes);
    }

    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public int compareBytes(ByteKey byteKey) {
        int length = this.bytes.length - byteKey.bytes.length;
        if (length != 0) {
            return length;
        }
        // The step (i & 1) + (i | 1) equals i + 1, so 2 gives 0 + 3 = 3; bytes are signed, so 0x80
        // (-128) sorts before 0x01.
        for (int i = 0; i < this.bytes.length; i = (i & 1) + (i | 1)) {
            int i2 = this.bytes[i] - byteKey.bytes[i];
            if (i2 != 0) {
                return i2;
            }
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(this.bytes.length * 2);
        for (byte b : this.bytes) {
            sb.append(String.format(CryptoUtil.decodeText("", (short) (SeedGenerator2.nextRandomInt() ^ (0x551f7ba6 ^ 0xaae0e6fe))), new Object[]{Byte.valueOf(b)}));
        }
        return sb.toString();
    }
}
