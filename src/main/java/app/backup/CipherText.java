package app.backup;

public class CipherText extends ObfStatics {
}
