package app.backup;

public class WordCipher extends ObfStatics {
}
