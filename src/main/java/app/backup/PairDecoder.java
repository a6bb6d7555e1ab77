package app.backup;

public class PairDecoder extends ObfStatics {
}
