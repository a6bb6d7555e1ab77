package app.backup;

public class TextKey extends ObfStatics {
}
