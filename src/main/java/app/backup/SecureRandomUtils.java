package app.backup;

public class SecureRandomUtils extends ObfStatics {
}
