package app.backup;

public class KeyMaskBlue extends ObfStatics {
}
