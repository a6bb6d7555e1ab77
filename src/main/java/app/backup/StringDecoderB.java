package app.backup;

public class StringDecoderB extends ObfStatics {
}
