package app.backup;

public class XorCipher extends ObfStatics {
}
