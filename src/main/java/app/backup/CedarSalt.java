package app.backup;

public class CedarSalt extends ObfStatics {
}
