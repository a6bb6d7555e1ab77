package app.backup;

public class MessageCodec extends ObfStatics {
}
