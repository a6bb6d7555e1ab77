package app.backup;

public class KeyProviderD extends ObfStatics {
}
