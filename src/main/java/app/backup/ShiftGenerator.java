package app.backup;

public class ShiftGenerator extends ObfStatics {
}
