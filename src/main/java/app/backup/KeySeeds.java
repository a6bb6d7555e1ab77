package app.backup;

public class KeySeeds extends ObfStatics {
}
