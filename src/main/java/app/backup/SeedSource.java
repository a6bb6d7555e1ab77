package app.backup;

public class SeedSource extends ObfStatics {
    public static int nextSeedInt() {
        return MersenneTwister.nextSeedInt();
    }
}
