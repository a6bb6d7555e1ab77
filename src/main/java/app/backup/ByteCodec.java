/*
 * Contract for decoding a whole byte array or an offset-length range of it, and for sizing data.
 */
package app.backup;

public interface ByteCodec {
    byte[] decode(byte[] src) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int size(byte[] data);

    byte[] decodeRange(byte[] src, int offset, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
