package app.backup;

public class OffsetRegister extends ObfStatics {
}
