package app.backup;

public class MessageCipher extends ObfStatics {
}
