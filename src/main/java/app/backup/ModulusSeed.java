package app.backup;

public class ModulusSeed extends ObfStatics {
}
