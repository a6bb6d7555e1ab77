package app.backup;

public class RotateDecoder extends ObfStatics {
}
