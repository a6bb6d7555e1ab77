package app.backup;

public class CodeCipher extends ObfStatics {
}
