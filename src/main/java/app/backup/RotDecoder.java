package app.backup;

public class RotDecoder extends ObfStatics {
}
