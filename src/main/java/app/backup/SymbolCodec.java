package app.backup;

public class SymbolCodec extends ObfStatics {
}
