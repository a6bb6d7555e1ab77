package app.backup;

public class KeySeed extends ObfStatics {
    public static int current() {
        return PcgRandom.getSeedInt();
    }
}
