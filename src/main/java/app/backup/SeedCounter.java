package app.backup;

public class SeedCounter extends ObfStatics {
}
