package app.backup;

public class SplitMixRandom2 extends ObfStatics {
}
