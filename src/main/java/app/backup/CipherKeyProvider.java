package app.backup;

public class CipherKeyProvider extends ObfStatics {
}
