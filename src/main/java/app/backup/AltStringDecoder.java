package app.backup;

public class AltStringDecoder extends ObfStatics {
}
