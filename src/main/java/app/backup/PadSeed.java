package app.backup;

public class PadSeed extends ObfStatics {
}
