package app.backup;

public class StringDecoderC extends ObfStatics {
}
