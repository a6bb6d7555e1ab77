package app.backup;

public class CharTransform extends CharCodec {
    public static CharTransform forCodePoint(int code) {
        return new CharTransform();
    }

    public static CharTransform forChar(int code) {
        return new CharTransform();
    }

    public static CharTransform of(int code) {
        return new CharTransform();
    }
}
