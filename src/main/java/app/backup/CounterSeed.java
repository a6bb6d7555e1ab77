package app.backup;

public class CounterSeed extends ObfStatics {
}
