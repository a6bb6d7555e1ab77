package app.backup;

public class KeyedCodec extends ObfStatics {
}
