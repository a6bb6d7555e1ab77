package app.backup;

public class StringDecoderE extends ObfStatics {
}
