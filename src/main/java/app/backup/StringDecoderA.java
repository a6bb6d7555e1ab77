package app.backup;

public class StringDecoderA extends ObfStatics {
}
