package app.backup;

public class NonceSource extends ObfStatics {
    public static int currentNonce() {
        return KeyStream.getCachedInt();
    }
}
