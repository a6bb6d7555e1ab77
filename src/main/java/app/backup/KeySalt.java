package app.backup;

public class KeySalt extends ObfStatics {
}
