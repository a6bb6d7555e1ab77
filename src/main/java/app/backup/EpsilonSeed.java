package app.backup;

public class EpsilonSeed extends ObfStatics {
}
