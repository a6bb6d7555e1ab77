package app.backup;

public class GlyphDecoder extends ObfStatics {
}
