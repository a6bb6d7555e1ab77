package app.backup;

public class HashSeeds extends ObfStatics {
}
