package app.backup;

public class BitKeys extends ObfStatics {
    public static long nextSeedLong() {
        return 0xC7B6B9B3072160DDL;
    }
}
