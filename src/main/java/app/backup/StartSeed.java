package app.backup;

public class StartSeed extends ObfStatics {
}
