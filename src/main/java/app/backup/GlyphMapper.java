package app.backup;

public class GlyphMapper extends CharCodec {
    public static GlyphMapper of(int code) {
        return new GlyphMapper();
    }

    public static GlyphMapper forCodePoint(int code) {
        return new GlyphMapper();
    }
}
