package app.backup;

public class ObjectIdentifier extends ObfStatics {
}
