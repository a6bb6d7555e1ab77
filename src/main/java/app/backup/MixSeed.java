package app.backup;

public class MixSeed extends ObfStatics {
}
