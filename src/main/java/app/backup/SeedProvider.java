package app.backup;

public class SeedProvider extends ObfStatics {
    public static int seed() {
        return PcgRandom.getSeedInt();
    }
}
