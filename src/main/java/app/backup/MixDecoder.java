package app.backup;

public class MixDecoder extends ObfStatics {
}
