package app.backup;

public class ValueCodec extends ObfStatics {
}
