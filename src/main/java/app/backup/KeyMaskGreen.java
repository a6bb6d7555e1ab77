package app.backup;

public class KeyMaskGreen extends ObfStatics {
}
