package app.backup;

public class PairedKeyDecoder extends ObfStatics {
}
