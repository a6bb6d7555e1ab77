package app.backup;

public class KeyMaskCoral extends ObfStatics {
}
