package app.backup;

public class PatternDecoder extends ObfStatics {
}
