package app.backup;

public class MixedDecoder extends ObfStatics {
}
