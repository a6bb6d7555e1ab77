package app.backup;

public class SeedSupplier extends ObfStatics {
}
