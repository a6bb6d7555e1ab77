package app.backup;

public class StartGuard extends ObfStatics {
}
