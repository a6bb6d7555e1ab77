package app.backup;

public class RandomSeedSource extends ObfStatics {
}
