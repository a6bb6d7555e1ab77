package app.backup;

public class TagCodec extends ObfStatics {
}
