package app.backup;

public class AmberSalt extends ObfStatics {
}
