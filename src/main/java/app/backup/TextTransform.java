package app.backup;

public class TextTransform extends ObfStatics {
}
