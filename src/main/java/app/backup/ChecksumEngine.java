/*
 * Declares a resettable block transform that encodes or decodes bytes from an input offset into an
 * output offset, returns an int for each block, and reports its block size.
 */
package app.backup;

public interface ChecksumEngine {
    int encodeBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decodeBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int getBlockSize();

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
