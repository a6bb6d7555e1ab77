package app.backup;

public class SeedVault extends ObfStatics {
}
