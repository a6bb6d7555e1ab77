package app.backup;

public class BuildSeed extends ObfStatics {
}
