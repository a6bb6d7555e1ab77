package app.backup;

public class KeyRegistry extends ObfStatics {
}
