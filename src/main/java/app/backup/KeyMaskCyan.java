package app.backup;

public class KeyMaskCyan extends ObfStatics {
}
