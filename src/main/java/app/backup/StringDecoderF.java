package app.backup;

public class StringDecoderF extends ObfStatics {
}
