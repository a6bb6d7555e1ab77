package app.backup;

public class KeySource extends ObfStatics {
    public static int nextKey() {
        return MersenneTwister.nextSeedInt();
    }
}
