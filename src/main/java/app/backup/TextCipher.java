package app.backup;

public class TextCipher extends ObfStatics {
}
