package app.backup;

public class TextRestorer extends ObfStatics {
}
