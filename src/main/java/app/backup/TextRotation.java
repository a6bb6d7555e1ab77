package app.backup;

public class TextRotation extends ObfStatics {
}
