package app.backup;

public class StartupHook extends ObfStatics {
}
