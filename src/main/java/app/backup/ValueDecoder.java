package app.backup;

public class ValueDecoder extends ObfStatics {
}
