package app.backup;

public class NameCodec extends ObfStatics {
}
