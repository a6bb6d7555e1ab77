package app.backup;

public class StartupSeed extends ObfStatics {
}
