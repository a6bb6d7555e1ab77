package app.backup;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/** An immutable run of bytes. */
public final class ByteString {
    private final byte[] data;

    public ByteString(byte[] data) {
        this.data = data.clone();
    }

    public static ByteString encodeString(String text, Charset charset) {
        return new ByteString(text.getBytes(charset));
    }

    /** The text's UTF-8 bytes. */
    public static ByteString encode(String text) {
        return encodeString(text, StandardCharsets.UTF_8);
    }

    public int getSize() {
        return data.length;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public ByteString sha1() {
        return digest("SHA-1");
    }

    public ByteString sha256() {
        return digest("SHA-256");
    }

    private ByteString digest(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(((ByteString) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
