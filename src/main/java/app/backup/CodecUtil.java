package app.backup;

public class CodecUtil extends ObfStatics {
}
