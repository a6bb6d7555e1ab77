package app.backup;

public class TextRotator extends ObfStatics {
}
