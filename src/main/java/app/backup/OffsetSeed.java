package app.backup;

public class OffsetSeed extends ObfStatics {
}
