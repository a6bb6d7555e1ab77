package app.backup;

public class CachedSeedSource extends ObfStatics {
}
