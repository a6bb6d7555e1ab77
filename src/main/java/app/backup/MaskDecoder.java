package app.backup;

public class MaskDecoder extends ObfStatics {
}
