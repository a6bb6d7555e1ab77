package app.backup;

public class RuntimeProbe extends ObfStatics {
}
