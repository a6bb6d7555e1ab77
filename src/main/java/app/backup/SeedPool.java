package app.backup;

public class SeedPool extends ObfStatics {
}
