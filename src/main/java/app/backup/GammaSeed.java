package app.backup;

public class GammaSeed extends ObfStatics {
}
