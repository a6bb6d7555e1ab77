package app.backup;

public class KeyedDecoder extends ObfStatics {
}
