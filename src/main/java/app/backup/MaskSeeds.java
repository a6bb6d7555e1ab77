package app.backup;

public class MaskSeeds extends ObfStatics {
}
