package app.backup;

public class MaskCipher extends ObfStatics {
}
