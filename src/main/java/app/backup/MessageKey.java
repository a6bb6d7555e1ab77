package app.backup;

public class MessageKey extends ObfStatics {
}
