package app.backup;

public class Glyph extends CharCodec {
    public static Glyph forChar(int code) {
        return new Glyph();
    }

    public static Glyph of(int code) {
        return new Glyph();
    }
}
