package app.backup;

public class SeedUtil extends ObfStatics {
}
