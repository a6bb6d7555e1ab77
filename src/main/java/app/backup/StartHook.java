package app.backup;

public class StartHook extends ObfStatics {
}
