package app.backup;

public class PairedTextDecoder extends ObfStatics {
}
