package app.backup;

public class TransitIdentifier extends ObfStatics {
}
