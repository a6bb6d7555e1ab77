package app.backup;

public class MaskRegister extends ObfStatics {
}
