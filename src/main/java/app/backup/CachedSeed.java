package app.backup;

public class CachedSeed extends ObfStatics {
}
