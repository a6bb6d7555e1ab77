package app.backup;

public class PairSeed extends ObfStatics {
}
