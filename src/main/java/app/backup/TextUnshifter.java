package app.backup;

public class TextUnshifter extends ObfStatics {
}
