package app.backup;

public class AltSeedGenerator extends ObfStatics {
}
