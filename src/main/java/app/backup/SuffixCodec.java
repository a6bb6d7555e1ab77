package app.backup;

public class SuffixCodec extends ObfStatics {
}
