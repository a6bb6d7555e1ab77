package app.backup;

public class TokenSeed extends ObfStatics {
}
