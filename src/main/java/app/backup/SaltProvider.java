package app.backup;

public class SaltProvider extends ObfStatics {
}
