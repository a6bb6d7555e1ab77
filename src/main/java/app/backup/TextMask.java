package app.backup;

public class TextMask extends ObfStatics {
}
