package app.backup;

public class NoiseProvider extends ObfStatics {
}
