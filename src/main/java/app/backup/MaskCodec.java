package app.backup;

public class MaskCodec extends ObfStatics {
}
