package app.backup;

public class PackedText extends ObfStatics {
}
