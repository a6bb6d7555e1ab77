package app.backup;

public class ModSeed extends ObfStatics {
}
