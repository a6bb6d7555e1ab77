package app.backup;

public class DispatchKey extends ObfStatics {
}
