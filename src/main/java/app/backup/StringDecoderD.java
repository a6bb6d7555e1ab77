package app.backup;

public class StringDecoderD extends ObfStatics {
}
