package app.backup;

public class DispatchSeed extends ObfStatics {
}
