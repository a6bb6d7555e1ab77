package app.backup;

public class KeyMaskAmber extends ObfStatics {
}
