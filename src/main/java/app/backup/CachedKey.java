package app.backup;

public class CachedKey extends ObfStatics {
}
