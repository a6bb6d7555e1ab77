package app.backup;

public class ShiftProvider extends ObfStatics {
}
