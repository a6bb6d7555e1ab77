package app.backup;

public class RuntimeSeed extends ObfStatics {
}
