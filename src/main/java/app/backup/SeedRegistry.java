package app.backup;

public class SeedRegistry extends ObfStatics {
}
