package app.backup;

public class NoiseSource extends ObfStatics {
}
