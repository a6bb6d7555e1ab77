package app.backup;

import java.nio.ByteBuffer;

public class BlockCodec extends ObfStatics {
    /**
     * Pads the data as SHA-256 does (0x80, zeros, the bit length) and reads it as big-endian 32-bit words.
     */
    public static int[] toIntBlocks(byte[] data) {
        int size = (data.length + 8) / 64 * 64 + 64;
        ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.put(data).put((byte) 0x80);
        buffer.putLong(size - 8, (long) data.length * 8);
        int[] words = new int[size / 4];
        buffer.rewind();
        buffer.asIntBuffer().get(words);
        return words;
    }
}
