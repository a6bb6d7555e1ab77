package app.backup;

public class DualKeyStringDecoder extends ObfStatics {
}
