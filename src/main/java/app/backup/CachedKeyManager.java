package app.backup;

public class CachedKeyManager extends ObfStatics {
}
