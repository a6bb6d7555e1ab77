package app.backup;

public class TokenDecoder extends ObfStatics {
}
