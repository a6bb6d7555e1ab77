package app.backup;

public class SeedShuffler extends ObfStatics {
}
