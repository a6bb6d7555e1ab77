package app.backup;

public class KeyDecoder extends ObfStatics {
}
