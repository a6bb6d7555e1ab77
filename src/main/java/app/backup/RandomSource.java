package app.backup;

public class RandomSource extends ObfStatics {
}
