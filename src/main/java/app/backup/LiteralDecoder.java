package app.backup;

public class LiteralDecoder extends ObfStatics {
}
