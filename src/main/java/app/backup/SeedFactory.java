package app.backup;

public class SeedFactory extends ObfStatics {
}
