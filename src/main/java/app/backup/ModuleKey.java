package app.backup;

public class ModuleKey extends ObfStatics {
}
