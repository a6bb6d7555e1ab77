package app.backup;

public class SaltSeeds extends ObfStatics {
}
