package app.backup;

public class GlyphMap extends CharCodec {
    public static GlyphMap of(int code) {
        return new GlyphMap();
    }
}
