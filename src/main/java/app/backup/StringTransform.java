package app.backup;

public class StringTransform extends ObfStatics {
}
