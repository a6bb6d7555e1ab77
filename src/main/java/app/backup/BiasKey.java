package app.backup;

public class BiasKey extends ObfStatics {
}
