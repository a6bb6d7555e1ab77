package app.backup;

public class StringDecoderD1 extends ObfStatics {
}
