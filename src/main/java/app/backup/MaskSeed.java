package app.backup;

public class MaskSeed extends ObfStatics {
}
