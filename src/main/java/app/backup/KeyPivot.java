package app.backup;

public class KeyPivot extends ObfStatics {
}
