package app.backup;

public class ShiftCodec extends ObfStatics {
}
