package app.backup;

public class CachedSeeds extends ObfStatics {
    public static int getCachedInt() {
        return KeyStream.getCachedInt();
    }
}
