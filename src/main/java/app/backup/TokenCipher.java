package app.backup;

public class TokenCipher extends ObfStatics {
}
