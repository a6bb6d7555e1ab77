package app.backup;

public class TextDecoder extends ObfStatics {
}
