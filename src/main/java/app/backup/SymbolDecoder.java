package app.backup;

public class SymbolDecoder extends ObfStatics {
}
