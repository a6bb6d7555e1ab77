package app.backup;

public class MersenneTwister extends ObfStatics {
    public static int nextSeedInt() {
        return 119627997;
    }
}
