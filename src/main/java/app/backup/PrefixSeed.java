package app.backup;

public class PrefixSeed extends ObfStatics {
}
