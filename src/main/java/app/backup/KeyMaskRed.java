package app.backup;

public class KeyMaskRed extends ObfStatics {
}
