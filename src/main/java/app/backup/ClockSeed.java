package app.backup;

public class ClockSeed extends ObfStatics {
}
