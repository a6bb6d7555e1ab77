package app.backup;

public class TextUnmasker extends ObfStatics {
}
