package app.backup;

public class CharDecoder extends CharCodec {
    public static CharDecoder forCode(int code) {
        return new CharDecoder();
    }

    public static CharDecoder of(int code) {
        return new CharDecoder();
    }

    public static CharDecoder forCodePoint(int code) {
        return new CharDecoder();
    }
}
