package app.backup;

public class ModSeeds extends ObfStatics {
}
