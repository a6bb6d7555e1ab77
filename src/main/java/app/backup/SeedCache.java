package app.backup;

public class SeedCache extends ObfStatics {
}
