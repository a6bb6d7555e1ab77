package app.backup;

public class LaunchGuard extends ObfStatics {
}
