package app.backup;

public class SeedHolder extends ObfStatics {
}
