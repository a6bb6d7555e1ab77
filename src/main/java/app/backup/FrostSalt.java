package app.backup;

public class FrostSalt extends ObfStatics {
}
