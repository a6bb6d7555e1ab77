package app.backup;

public class CachedIntSource extends ObfStatics {
}
