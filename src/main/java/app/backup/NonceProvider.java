package app.backup;

public class NonceProvider extends ObfStatics {
}
