package app.backup;

public class NextRandom extends ObfStatics {
}
