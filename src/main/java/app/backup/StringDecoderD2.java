package app.backup;

public class StringDecoderD2 extends ObfStatics {
}
