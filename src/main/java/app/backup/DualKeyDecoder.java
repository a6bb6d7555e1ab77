package app.backup;

public class DualKeyDecoder extends ObfStatics {
}
