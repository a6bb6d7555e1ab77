package app.backup;

public class ShiftRegister extends ObfStatics {
}
