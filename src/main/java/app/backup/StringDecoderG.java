package app.backup;

public class StringDecoderG extends ObfStatics {
}
