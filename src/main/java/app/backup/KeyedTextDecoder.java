package app.backup;

public class KeyedTextDecoder extends ObfStatics {
}
