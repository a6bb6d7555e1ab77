package app.backup;

public class SeedMixer extends ObfStatics {
    public static int nextMixed() {
        return SeedGenerator.seedInt();
    }
}
