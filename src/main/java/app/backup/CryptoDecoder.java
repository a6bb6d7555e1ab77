package app.backup;

public class CryptoDecoder extends ObfStatics {
}
