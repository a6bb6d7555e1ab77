package app.backup;

public class ShiftStreamUtil extends ObfStatics {
}
