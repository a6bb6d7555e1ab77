package app.backup;

public class OffsetCodec extends ObfStatics {
}
