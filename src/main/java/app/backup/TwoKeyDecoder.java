package app.backup;

public class TwoKeyDecoder extends ObfStatics {
}
