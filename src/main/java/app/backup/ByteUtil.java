package app.backup;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Byte helpers of {@link ConfigFileReader}: bytes to text in a named charset, and whether a buffer
 * starts with a header.
 */
public class ByteUtil {
    public static Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 3: {
                byte[] bytes = (byte[]) args[0];
                String charset = (String) args[1];
                try {
                    return new String(bytes, charset);
                } catch (UnsupportedEncodingException e) {
                    return new String(bytes, StandardCharsets.UTF_8);
                }
            }
            case 6: {
                ByteBuffer buffer = (ByteBuffer) args[0];
                byte[] header = (byte[]) args[1];
                if (buffer.limit() < header.length) {
                    return false;
                }
                for (int i = 0; i < header.length; i++) {
                    if (buffer.get(i) != header[i]) {
                        return false;
                    }
                }
                return true;
            }
            default:
                return null;
        }
    }
}
