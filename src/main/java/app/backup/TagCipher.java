package app.backup;

public class TagCipher extends ObfStatics {
}
