package app.backup;

public class NonceKey extends ObfStatics {
}
