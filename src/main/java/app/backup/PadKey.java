package app.backup;

public class PadKey extends ObfStatics {
}
