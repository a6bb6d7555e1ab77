package app.backup;

public class CryptoUtils extends ObfStatics {
}
