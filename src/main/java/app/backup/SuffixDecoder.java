package app.backup;

public class SuffixDecoder extends ObfStatics {
}
