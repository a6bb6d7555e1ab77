package app.backup;

public class CipherSeed extends ObfStatics {
}
