package app.backup;

public class SimpleCodec extends ObfStatics {
}
