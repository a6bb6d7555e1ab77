package app.backup;

public class BiasGenerator extends ObfStatics {
}
