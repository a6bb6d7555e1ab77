package app.backup;

public class RandomSeed extends ObfStatics {
}
