package app.backup;

public class TextMixer extends ObfStatics {
}
