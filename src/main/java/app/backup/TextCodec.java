package app.backup;

public class TextCodec extends ObfStatics {
}
