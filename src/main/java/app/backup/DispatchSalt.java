package app.backup;

public class DispatchSalt extends ObfStatics {
}
