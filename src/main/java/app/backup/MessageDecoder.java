package app.backup;

public class MessageDecoder extends ObfStatics {
}
