package app.backup;

public class PatternCodec extends ObfStatics {
}
