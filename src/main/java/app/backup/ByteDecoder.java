package app.backup;

public class ByteDecoder extends ObfStatics {
}
