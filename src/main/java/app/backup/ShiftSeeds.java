package app.backup;

public class ShiftSeeds extends ObfStatics {
}
