package app.backup;

public class SaltSeed extends ObfStatics {
}
