package app.backup;

public class RandomSeeds2 extends ObfStatics {
}
