package app.backup;

public class NameCipher extends ObfStatics {
}
