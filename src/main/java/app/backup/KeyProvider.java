package app.backup;

public class KeyProvider extends ObfStatics {
}
