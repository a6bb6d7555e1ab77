package app.backup;

public class TransitIdentifierTypeCall extends ObfStatics {
}
