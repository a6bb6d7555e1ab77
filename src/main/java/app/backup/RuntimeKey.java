package app.backup;

public class RuntimeKey extends ObfStatics {
}
