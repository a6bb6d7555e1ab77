package app.backup;

public class StringUnshifter extends ObfStatics {
}
