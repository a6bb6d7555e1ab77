package app.backup;

public class StringCipher extends ObfStatics {
}
