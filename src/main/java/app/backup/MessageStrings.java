package app.backup;

public class MessageStrings extends ObfStatics {
}
