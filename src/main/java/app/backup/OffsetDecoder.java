package app.backup;

public class OffsetDecoder extends ObfStatics {
}
