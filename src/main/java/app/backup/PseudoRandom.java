package app.backup;

public class PseudoRandom extends ObfStatics {
}
