package app.backup;

public class RotateCodec extends ObfStatics {
}
