package app.backup;

public class PrimaryDecoder extends ObfStatics {
}
