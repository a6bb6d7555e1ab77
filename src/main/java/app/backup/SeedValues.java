package app.backup;

public class SeedValues extends ObfStatics {
}
