package app.backup;

public class SeedKey extends ObfStatics {
}
