package app.backup;

public class RandomSequence extends ObfStatics {
}
