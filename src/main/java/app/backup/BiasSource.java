package app.backup;

public class BiasSource extends ObfStatics {
}
