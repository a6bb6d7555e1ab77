package app.backup;

public class DeltaKey extends ObfStatics {
}
