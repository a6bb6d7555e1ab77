package app.backup;

public class HashSource extends ObfStatics {
    public static int current() {
        return RandomSeeds.randomInt();
    }
}
