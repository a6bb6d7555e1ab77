package app.backup;

public class TextMasker extends ObfStatics {
}
