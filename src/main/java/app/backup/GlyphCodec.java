package app.backup;

public class GlyphCodec extends CharCodec {
    public static GlyphCodec forCodePoint(int code) {
        return new GlyphCodec();
    }

    public static GlyphCodec of(int code) {
        return new GlyphCodec();
    }

    public static GlyphCodec forChar(int code) {
        return new GlyphCodec();
    }
}
