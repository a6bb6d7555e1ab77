package app.backup;

public class RotateKey extends ObfStatics {
}
