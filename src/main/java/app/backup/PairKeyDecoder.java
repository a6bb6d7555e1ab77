package app.backup;

public class PairKeyDecoder extends ObfStatics {
}
