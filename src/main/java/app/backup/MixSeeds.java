package app.backup;

public class MixSeeds extends ObfStatics {
}
