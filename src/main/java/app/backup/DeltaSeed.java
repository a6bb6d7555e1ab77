package app.backup;

public class DeltaSeed extends ObfStatics {
}
