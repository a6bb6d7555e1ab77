package app.backup;

public class ServiceGuard extends ObfStatics {
}
