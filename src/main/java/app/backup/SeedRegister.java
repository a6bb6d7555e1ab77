package app.backup;

public class SeedRegister extends ObfStatics {
}
