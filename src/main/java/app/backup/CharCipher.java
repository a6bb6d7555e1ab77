package app.backup;

public class CharCipher extends ObfStatics {
}
