package app.backup;

public class ShiftSeed extends ObfStatics {
}
