package app.backup;

public class StartupKey extends ObfStatics {
}
