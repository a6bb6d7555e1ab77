package app.backup;

public class KeyCipher extends ObfStatics {
}
