package app.backup;

public class CodeDecoder extends ObfStatics {
}
