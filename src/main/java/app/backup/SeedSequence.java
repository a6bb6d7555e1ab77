package app.backup;

public class SeedSequence extends ObfStatics {
}
