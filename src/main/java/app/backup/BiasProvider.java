package app.backup;

public class BiasProvider extends ObfStatics {
}
