package app.backup;

public class KeyCodec extends ObfStatics {
}
