package app.backup;

public class TextUnpacker extends ObfStatics {
}
