package app.backup;

public class CodeSeeds extends ObfStatics {
}
