package app.backup;

public class SimpleDecoder extends ObfStatics {
}
