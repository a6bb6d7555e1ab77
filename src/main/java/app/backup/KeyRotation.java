package app.backup;

public class KeyRotation extends ObfStatics {
}
