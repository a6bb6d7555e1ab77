package app.backup;

public class PreStartHook extends ObfStatics {
}
