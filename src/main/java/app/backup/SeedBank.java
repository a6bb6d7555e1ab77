package app.backup;

public class SeedBank extends ObfStatics {
}
