package app.backup;

public class VersionSeed extends ObfStatics {
}
