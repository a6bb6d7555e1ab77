package app.backup;

public class ModuloCalculator extends ObfStatics {
}
