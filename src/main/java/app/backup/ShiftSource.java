package app.backup;

public class ShiftSource extends ObfStatics {
}
