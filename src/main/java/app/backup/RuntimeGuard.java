package app.backup;

public class RuntimeGuard extends ObfStatics {
}
