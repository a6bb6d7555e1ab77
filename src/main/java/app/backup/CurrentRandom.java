package app.backup;

public class CurrentRandom extends ObfStatics {
}
