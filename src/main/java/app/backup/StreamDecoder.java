package app.backup;

public class StreamDecoder extends ObfStatics {
}
