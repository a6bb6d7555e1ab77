package app.backup;

public class FactorKey extends ObfStatics {
}
