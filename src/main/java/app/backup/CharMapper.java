package app.backup;

public class CharMapper extends CharCodec {
    public static CharMapper of(int code) {
        return new CharMapper();
    }

    public static CharMapper forCodePoint(int code) {
        return new CharMapper();
    }

    public static CharMapper forChar(int code) {
        return new CharMapper();
    }

    public static CharMapper forCode(int code) {
        return new CharMapper();
    }
}
