package app.backup;

public class CounterSource extends ObfStatics {
    public static int currentCount() {
        return MersenneTwister.nextSeedInt();
    }
}
