package app.backup;

public class ShiftCipher extends ObfStatics {
}
