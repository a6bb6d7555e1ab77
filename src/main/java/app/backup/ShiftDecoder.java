package app.backup;

public class ShiftDecoder extends ObfStatics {
}
