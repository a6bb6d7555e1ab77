package app.backup;

public class ModuloSeed extends ObfStatics {
}
